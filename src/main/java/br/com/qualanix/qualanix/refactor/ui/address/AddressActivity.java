/*
 * Hosts AddressEditView so a single address can be created or edited, and returns the address
 * passed to onAddressSelected to the caller. createIntent stores the address and an edit flag, and
 * onCreate reads them back, picks the title and loads the form. The options menu switches between
 * an edit action and a save action based on isNewAddress and isEditable. Saving goes through
 * AddressEditView.submitAddress with this activity as listener, and onAddressSelected then sets
 * RESULT_OK with the address and finishes.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.binding.AddressEditBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.ui.base.BasePresenter;

import ui.util.ViewExtensionsKt;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class AddressActivity extends BaseActivity implements AddressEditView.AddressSelectedListener {

    /**
     * EXTRA_EDITABLE keys the edit flag in the launching intent, while EXTRA_ADDRESS keys the
     * address in the result intent.
     */
    public static final String EXTRA_EDITABLE = "PARAM_EDITABLE";
    public static final String EXTRA_ADDRESS = "param_address";
    private AddressEditView addressEditView;
    /**
     * Separate from the form's own AddressFormPresenter. It is detached in onDestroy and receives
     * the screen name in each onResume.
     */
    private final BasePresenter presenter = KoinJavaComponent.get(BasePresenter.class);
    /**
     * Both flags are set in onCreate and read again by the options menu, which is created after
     * onCreate.
     */
    private boolean isNewAddress;
    private boolean isEditable;
    private Menu menu;
    private AddressEditBinding binding;

    /**
     * Adapts finish to the Kotlin callback expected by the app bar's navigation action.
     */
    private Unit closeActivity() {
        finish();
        return null;
    }

    /**
     * A null addressModel opens the screen as a new address. With isEdit true, the form calls
     * fetchAddress right away instead of waiting for the edit action.
     */
    public static Intent createIntent(Context context, UserAddressModel addressModel, boolean isEdit) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra(AddressEditView.EXTRA_ADDRESS_SELECTED, addressModel);
        intent.putExtra(EXTRA_EDITABLE, isEdit);
        return intent;
    }

    @Override
    public void onAddressSelected(UserAddressModel addressModel) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS, addressModel);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddressEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewExtensionsKt.applyInsetMargins(binding.getRoot(), false, true);
        ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);

        binding.appBar.withNavigationAction(this::closeActivity);
        addressEditView = binding.addressEdit;
        // Uses the same key that createIntent writes; a missing extra gives null, which marks a
        // new address.
        UserAddressModel addressModel = (UserAddressModel) getIntent().getSerializableExtra(AddressEditView.EXTRA_ADDRESS_SELECTED);
        isEditable = getIntent().getBooleanExtra(EXTRA_EDITABLE, false);
        isNewAddress = addressModel == null;
        if (isNewAddress) {
            binding.appBar.withTitle(getString(AppResources.StyleIds.newAddressTitle));
        } else {
            binding.appBar.withTitle(getString(AppResources.StyleIds.editAddressTitle));
        }
        // Runs even for a null address so the form's presenter gets attached. This overload passes
        // setEditable false, so editable mode is entered only through the fetchAddress call below.
        addressEditView.loadAddress(addressModel);
        if (isEditable) {
            addressEditView.fetchAddress();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(AppResources.IntegerIds.addressMenu, menu);

        // For example, an existing address opened read-only shows only Edit, while a new address
        // or an editable one shows only Save.
        menu.findItem(AppResources.IdIds.actionEdit).setVisible(!isNewAddress && !isEditable);
        menu.findItem(AppResources.IdIds.actionSave).setVisible(isNewAddress || isEditable);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter releases this screen while the activity
        // still exists.
        presenter.detach();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AppResources.IdIds.actionEdit) {
            // The menu can still be null if this is reached before onCreateOptionsMenu has stored
            // it.
            if (menu != null) {
                menu.findItem(AppResources.IdIds.actionEdit).setVisible(false);
                menu.findItem(AppResources.IdIds.actionSave).setVisible(true);
            }
            addressEditView.fetchAddress();
        } else if (item.getItemId() == AppResources.IdIds.actionSave) {
            // The result comes back through onAddressSelected, because this activity is the
            // listener handed to the form.
            addressEditView.submitAddress(this);
        }
        // Always defers to super, even when one of the two actions was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.showMessage(getString(AppResources.StyleIds.addressScreenName));
    }
}
