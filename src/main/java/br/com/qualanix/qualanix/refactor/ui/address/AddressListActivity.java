/*
 * Shows the user's addresses through AddressListView, optionally in a selection mode.
 * createIntentWithPosition turns a position into the selectable flag, and any value above -1
 * enables selection. onCreate reads both extras, configures the list and hides the footer while
 * selecting. onResume runs the list's search each time the screen returns to the foreground.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.binding.AddressListBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import ui.util.ViewExtensionsKt;

public class AddressListActivity extends BaseActivity {

    public static final String EXTRA_ADDRESS_ID = "addressId";
    private static final String EXTRA_SELECTABLE = "selectable";
    private static final String EXTRA_SELECTED_POSITION = "selectedPosition";
    private AddressListView addressListView;
    private AddressListBinding binding;

    /**
     * Passing -1 opens the list in plain browsing mode without selection.
     */
    public static Intent createIntent(Context context) {
        return createIntentWithPosition(context, -1);
    }

    public static Intent createIntentWithPosition(Context context, int selectedPosition) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(EXTRA_SELECTED_POSITION, selectedPosition);
        // For example, position 0 makes the list selectable, while -1 does not.
        intent.putExtra(EXTRA_SELECTABLE, selectedPosition > -1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        ViewExtensionsKt.applyInsetMargins(binding.getRootView(), false, true);
        ViewExtensionsKt.applyInsetPadding(binding.appBar, true, false);

        addressListView = binding.addressList;
        setToolbarTitle(getString(AppResources.StyleIds.addressListTitle));

        boolean selectable = getIntent().getBooleanExtra(EXTRA_SELECTABLE, false);

        // A missing position extra defaults to 0, while intents from createIntent carry -1.
        addressListView.configure(selectable, getIntent().getIntExtra(EXTRA_SELECTED_POSITION, 0), null);
        // The footer is shown only when not selecting, and the add button is always visible.
        addressListView.setShowFooter(!selectable);
        addressListView.setAddButtonHidden(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, passing the screen name string.
        addressListView.search(getString(AppResources.StyleIds.addressListScreenName));
    }

}
