/*
 * Hosts the profile form (ProfileEditView) in one of two modes. New-account mode is chosen by an
 * intent extra. Independently, presenter.isNewUser sets isNewUser, which picks the title, the
 * toast, the resume message and the starting menu items. Saving goes through the form's submit,
 * with this activity as the SaveListener. onProfileSaved shows a toast and then either returns
 * RESULT_OK and finishes (new account) or asks the presenter to close the view, which calls finish
 * back on this activity.
 */
package br.com.qualanix.qualanix.refactor.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ProfileEditBinding;
import app.setup.AppConfigurator;
import ui.util.ViewExtensionsKt;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.IntegerIds;
import br.com.qualanix.qualanix.AppResources.StyleIds;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import org.koin.java.KoinJavaComponent;

public class ProfileActivity extends BaseActivity implements ProfilePresenter.ProfileView, ProfileEditView.SaveListener {

    private static final String EXTRA_NEW_ACCOUNT = "newAccount";
    private final ProfilePresenter presenter = KoinJavaComponent.get(ProfilePresenter.class);
    private final AppConfigurator configurator = KoinJavaComponent.get(AppConfigurator.class);

    /**
     * Both flags are set in onCreate and read later by the menu, onResume and onProfileSaved.
     */
    boolean isNewUser;
    boolean isNewAccount;

    private ProfileEditBinding binding;

    /**
     * Kept only outside new-account mode; it stays null otherwise, which is why
     * onOptionsItemSelected checks it.
     */
    Menu menu;

    /**
     * A tap on subtitleText submits the form the same way the Save menu item does.
     */
    private void onEditClick(View v) {
        submitForm();
    }

    /**
     * titleText is visible only when isNewUser is true. A tap on it passes this activity to the
     * configurator.
     */
    private void onSaveClick(View v) {
        configurator.configure(this);
    }

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /**
     * The one-argument overload stores false for this flag.
     */
    public static Intent newIntent(Context context, boolean newAccount) {
        Intent i = new Intent(context, ProfileActivity.class);
        i.putExtra(EXTRA_NEW_ACCOUNT, newAccount);
        return i;
    }

    private void showEditFields() {
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.contentFrame.setVisibility(View.VISIBLE);
    }

    private void showWelcomeMessage() {
        Toast.makeText(this, isNewUser ? StyleIds.newUserSavedMessage : StyleIds.profileSavedMessage, Toast.LENGTH_SHORT).show();
    }

    public void submitForm() {
        binding.profileEditView.submit(this);
    }

    @Override
    public void onProfileSaved() {
        showWelcomeMessage();

        // A new-account flow returns RESULT_OK to its caller. Otherwise the presenter closes the
        // screen through ProfileView.finish.
        if (isNewAccount) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            presenter.closeView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        ViewExtensionsKt.applyInsetMargins(this.binding.getRootLayout(), false, true);
        ViewExtensionsKt.applyInsetPadding(this.binding.appBarLayout, true, false);

        this.binding.subtitleText.setOnClickListener(this::onEditClick);
        this.binding.titleText.setOnClickListener(this::onSaveClick);

        // Both flags are set here, before the options menu and onResume read them.
        isNewAccount = getIntent().getBooleanExtra(EXTRA_NEW_ACCOUNT, false);
        isNewUser = presenter.isNewUser();

        if (isNewUser) {
            setToolbarTitle(getString(StyleIds.newUserTitle));
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            setToolbarTitle(getString(StyleIds.profileTitle));
            binding.titleText.setVisibility(View.GONE);
        }

        binding.subtitleText.setText(StyleIds.submitButtonText);

        // Only new-account mode reveals the edit fields and the delete section right away.
        if (isNewAccount) {
            showEditFields();
            binding.profileEditView.showDeleteSection();
        }

        // The presenter needs this view before closeView runs; until then its view field is null.
        presenter.setView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // New-account mode inflates no menu, so the menu field stays null.
        if (!isNewAccount) {
            this.menu = menu;
            getMenuInflater().inflate(IntegerIds.profileMenu, menu);

            // When isNewUser is false, Save replaces Edit from the start. When it is true, the
            // menu stays as inflated until Edit is tapped.
            if (!isNewUser) {
                menu.findItem(IdIds.actionEdit).setVisible(false);
                menu.findItem(IdIds.actionSave).setVisible(true);
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit hides itself, shows Save and unlocks the form. Save submits the form with this
        // activity as the listener.
        if (item.getItemId() == IdIds.actionEdit) {
            if (menu != null) {
                menu.findItem(IdIds.actionEdit).setVisible(false);
                menu.findItem(IdIds.actionSave).setVisible(true);
            }

            binding.profileEditView.enableEditing();
        } else if (item.getItemId() == IdIds.actionSave) {
            binding.profileEditView.submit(this);
        }

        // The superclass still sees every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The message shown on each resume depends on isNewUser.
        if (isNewUser) {
            presenter.showMessage(getString(StyleIds.newUserResumeMessage));
        } else {
            presenter.showMessage(getString(StyleIds.profileResumeMessage));
        }
    }
}
