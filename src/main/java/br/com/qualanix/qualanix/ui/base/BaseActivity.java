package br.com.qualanix.qualanix.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.DialogUtils;
import app.ids.StyleIds;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher;
import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction;
import deeplink.DeepLinkStrings;

/**
 * Base for screens that share progress, retry, error and empty views bound by fixed ids. It also
 * shows a blocking dialog when an ACTION_BLOCK_VERSION local broadcast arrives while the activity
 * is started.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Action of the local broadcast that opens the block dialog. It is only received between
     * onStart and onStop.
     */
    public static final String ACTION_BLOCK_VERSION = "BLOCK_VERSION";

    /**
     * Posts to the UI thread because the dialog must be created there, whatever thread the
     * receiver ran on.
     */
    static void handleBlockVersion(BaseActivity activity) {
        activity.showBlockDialogOnUiThread();
    }

    /**
     * This field allows to easily add a {@link Toolbar} to your Activity.
     */
    protected Toolbar toolbar;

    /**
     * This field may be used by subclasses to avoid a "find view by id" for the progress view.
     * It expect the following ID: {@link AppResources.IdIds#progress_view}.
     */
    protected View progressView;

    /**
     * This field may be used by subclasses to avoid a "find view by id" for the retry view.
     * It expect the following ID: {@link AppResources.IdIds#retry_view}.
     */
    protected View retryView;

    /**
     * This field may be used by subclasses to avoid a "find view by id" for the error view.
     * It expect the following ID: {@link AppResources.IdIds#error_view}.
     */
    protected ErrorSimpleView errorView;

    /**
     * This field may be used by subclasses to avoid a "find view by id" for the empty view.
     * It expect the following ID: {@link AppResources.IdIds#empty_view}.
     */
    protected View emptyView;

    /*
     * PRIVATE
     */


    private boolean destroyed;

    /**
     * Created once per activity and reused. It is registered in onStart and unregistered in
     * onStop.
     */
    private BroadcastReceiver blockReceiver;

    /**
     * Kept so a repeated broadcast dismisses the previous dialog instead of stacking a second one.
     */
    private AlertDialog blockDialog;

    /*
     * BaseView [Abstract Methods] Implementation
     */

    /**
     * Show a 'retry button' view if it is enabled in the layout file.
     * If no 'retry button' was added, call {@link DialogUtils#showMessage}.
     */
    @Override
    public void showRetry(ErrorAction action) {
        // Null when the layout has no retry view. In that case a dialog with the same retry action
        // is shown instead.
        if (retryView != null) {
            retryView.setVisibility(View.VISIBLE);
            // Injecting OnClickListener dynamic
            Button button = (Button) retryView.findViewById(AppResources.IdIds.retry_button);
            // The retry view must contain a retry_button child. The listener is replaced on each
            // call, so only the latest action runs.
            button.setOnClickListener(v -> onRetryClicked(action, v));
        } else {
            DialogUtils.showMessage(this, AppResources.StringIds.no_connection_message, DeepLinkStrings.retry, StyleIds.alertDialog, (dialogInterface, i) -> onRetryDialogClicked(action, dialogInterface, i));
        }
    }

    /**
     * Set up the {@link Toolbar} if the {@code toolbar} doesn't refer to {@code null}
     */
    protected void setupToolbar() {
        toolbar = (Toolbar) this.findViewById(AppResources.IdIds.toolbar);
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
        }

    }

    /**
     * @return {@code true} if this activity is destroyed ({@link #onDestroy()} was called)
     */
    public boolean isViewDestroyed() {
        return destroyed;
    }

    /**
     * Sets the text for the toolbar title.
     */
    public void setToolbarTitle(final String title) {
        if (toolbar != null) {
            toolbar.setLogo(null);
            toolbar.setTitle(title);
        }
    }

    /**
     * This method expect the following ID: {@link AppResources.StringIds#generic_error} to show
     * the error message.
     *
     * @param action Will be called when user choose to retry.
     */
    @Override
    public void showGenericError(ErrorAction action) {
        this.showErrorDialog(AppResources.StringIds.generic_error, action);
    }

    /**
     * Hides the error view if it is enabled in the layout file.
     */
    @Override
    public void hideErrorView() {
        // If errorView is enabled in the layout file.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }


    /**
     * Show a 'loading view' if it is enabled in the layout file.
     */
    @Override
    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress view if it is enabled in the layout file.
     */
    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the error view if it is enabled in the layout file. A click on it calls
     * {@link ErrorAction#onErrorRetry()} of the given action.
     */
    @Override
    public void showErrorView(int titleId, int subTitleId, ErrorAction errorAction) {
        // If errorView is enabled in the layout file.
        if (errorView != null) {
            errorView.setSubtitle(titleId).setTitle(subTitleId).setOnClickListener(v -> errorAction.onErrorRetry());
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows an Error Dialog and execute the given action if user decide to retry.
     */
    @Override
    public void showErrorDialog(int messageId, ErrorAction action) {
        // Skipped on a finishing or destroyed activity, because a dialog cannot be shown there.
        // The action then never runs.
        if (!this.isFinishing() && !this.isViewDestroyed()) {
            // Uses AlertDialog to set the Negative Button to dismiss the Activity.
            AlertDialog dialog = DialogUtils.showConfirmDialog(this, getString(messageId), getString(DeepLinkStrings.try_again), getString(DeepLinkStrings.exit), (dialog1, which) -> action.onRetry());

            if (dialog != null) {
                // The dialog cannot be dismissed with back or an outside tap. The exit button is
                // replaced so it finishes the activity.
                dialog.setCancelable(false);
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(DeepLinkStrings.exit), this::onErrorDialogClose);

            }
        }
    }

    /**
     * Set the content view using the given layout Id. It is used to bind the common view fields of
     * the super class.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Shared views are looked up only after inflation. bindViews overwrites every shared
        // field, with null where the id is absent.
        super.setContentView(layoutResID);
        this.bindViews();
    }

    /**
     * Set the content view using the given view. It is used to bind the common view fields of
     * the super class.
     *
     * @param view An existent view to set as the content view.
     */
    @Override
    public void setContentView(View view) {
        // Same binding as the layout-id overload, so both ways of setting content fill the shared
        // fields.
        super.setContentView(view);
        this.bindViews();
    }

    /*
     * Activity Lifecycle
     */

    /**
     * When extending BaseActivity, ensure this method is call before anything else.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset here so isViewDestroyed reports false for the new instance's lifetime.
        this.destroyed = false;
    }

    /**
     * When extending BaseActivity, ensure this method is call before anything else.
     */
    @Override
    protected void onDestroy() {
        if (blockDialog != null) {
            blockDialog.dismiss();
            blockDialog = null;
        }
        super.onDestroy();
        // Set after super so dialogs requested during teardown are still checked against it.
        this.destroyed = true;
    }

    /**
     * Make the 'Home' icon in the toolbar on back action. Needs override if no used a toolbar on
     * the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For Toolbar
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity, honouring any shared element transition. The event still
            // goes to super.
            supportFinishAfterTransition();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers only while started, so a broadcast received while stopped shows no dialog.
        registerBlockReceiver();
    }

    @Override
    protected void onStop() {
        // Unregisters before super.onStop so no broadcast reaches the activity once it stops.
        unregisterBlockReceiver();
        super.onStop();
    }

    /*
     * PRIVATE METHODS
     */

    private void bindViews() {
        this.progressView = this.findViewById(AppResources.IdIds.progress_view);
        this.retryView = this.findViewById(AppResources.IdIds.retry_view);
        this.errorView = (ErrorSimpleView) this.findViewById(AppResources.IdIds.error_view);
        this.emptyView = this.findViewById(AppResources.IdIds.empty_view);
        this.setupToolbar();
        // Runs after setupToolbar, so the action bar is the toolbar when one was found.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Hide 'retry button' view if it is enabled in the layout file.
     */
    @Override
    public void hideRetry() {
        if (retryView != null) retryView.setVisibility(View.GONE);
    }

    /**
     * Callback that is called when user interact with the retry button.
     *
     * @param action The callback to execute after user choose to retry.
     */
    private void onRetryClicked(ErrorAction action, View ignored) {
        this.hideRetry();
        // Execute given action for retry.
        action.onRetry();
    }

    /**
     * Callback that is called when user interact with the retry button.
     *
     * @param action The callback to execute after user choose to retry.
     */
    private void onRetryDialogClicked(ErrorAction action, DialogInterface ignored, int i) {
        this.hideRetry();
        // Execute given action for retry.
        action.onRetry();
    }

    /**
     * Calle when user finish the activity by choosing to quit after an error.
     */
    private void onErrorDialogClose(DialogInterface dialog, int which) {
        finish();
    }


    private void showBlockDialogOnUiThread() {
        runOnUiThread(this::showBlockDialog);
    }

    private void registerBlockReceiver() {
        // Lazily created. Each onStart registers this same instance again after onStop removed it.
        if (blockReceiver == null) {
            blockReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleBlockVersion(BaseActivity.this);
                }
            };
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(blockReceiver, new IntentFilter(ACTION_BLOCK_VERSION));
    }

    private void showBlockDialog() {
        // Dismisses an existing dialog first, so repeated broadcasts leave exactly one visible.
        if (blockDialog != null) {
            DialogUtils.dismiss(blockDialog, this);
        }

        blockDialog = DialogUtils.showAlertDialog(
                this,
                getString(AppResources.StringIds.block_version_title),
                getString(AppResources.StringIds.block_version_message),
                AppResources.StringIds.block_version_button,
                this::onBlockDialogConfirm,
                null,
                null
        );
        // Not cancelable: the user can only leave through the confirm button.
        blockDialog.setCancelable(false);
    }

    private void unregisterBlockReceiver() {
        // Null when onStart never ran, so there is nothing to unregister.
        if (blockReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(blockReceiver);
        }
    }

    /**
     * Confirming delegates blocked-version handling, then finishes through the support library.
     */
    private void onBlockDialogConfirm(DialogInterface dialog, int which){
        ExternalAppLauncher.handleBlockedVersion(this);
        ActivityCompat.finishAffinity(this);
    }
}
