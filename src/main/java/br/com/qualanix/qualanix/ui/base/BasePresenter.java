package br.com.qualanix.qualanix.ui.base;

import app.analytics.CheckoutAnalytics;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction;
import deeplink.DeepLinkStrings;

/**
 * Presenter for complex views with retry, loaders and error
 */
public class BasePresenter implements ErrorAction {
    /**
     * Checked before every run of a retry action.
     */
    protected final NetworkChecker connectivity;
    protected final CheckoutAnalytics messenger;
    public BaseView view;
    public Runnable retryAction;

    /**
     * Action that will be executed after successfully resolving an error with user interaction.
     *
     * @see ErrorAction#onErrorRetry()
     */
    private Runnable successAction;

    public BasePresenter(NetworkChecker connectivity, CheckoutAnalytics messenger) {
        this.connectivity = connectivity;
        this.messenger = messenger;
    }

    /**
     * Releases the references to the view and to the retry action.
     */
    public void detach() {
        // After detach, onRetry does nothing until loadOrShowRetry stores a view and an action
        // again.
        this.view = null;
        this.retryAction = null;
    }

    /**
     * Show a message through the {@link #messenger} field.
     *
     * @param message The message to show.
     */
    public void showMessage(String message) {
        this.displayMessage(message);
    }

    /**
     * Show a standard error view with data specified on {@link AppResources.StringIds}.
     *
     * @param view           Subject view to present the error.
     * @param successCallback A runnable that will be executed on a successful retry action
     * @see #showErrorWithRetry(BaseView, int, int, Runnable)
     */
    public void showDefaultError(BaseView view, Runnable successCallback) {
        showErrorWithRetry(view, AppResources.StringIds.generic_error, DeepLinkStrings.try_again, successCallback);
    }

    /**
     * Show an error view.
     *
     * @param view           Subject view to present the error.
     * @param title          The resource Id to set the 'title' for the {@link
     *                       BaseView#showErrorView(int, int, ErrorAction)}.
     * @param subtitle       The resource Id to set the 'subtitle' for the {@link
     *                       BaseView#showErrorView(int, int, ErrorAction)}.
     * @param successAction A runnable that will be executed on a successful retry action
     */
    public void showErrorWithRetry(BaseView view, int title, int subtitle, Runnable successAction) {
        // A null view is ignored, and neither the view nor the success action is stored.
        if (view != null) {
            this.view = view;
            this.successAction = successAction;
            view.showErrorView(title, subtitle, this);
        }
    }

    /**
     * Passes the message to the {@link #messenger} field.
     */
    protected void displayMessage(String s) {
        // Every message shown by the presenter goes through this single method.
        this.messenger.trackDeepLink(s);
    }

    /*
     *  ACTIONS
     */

    /**
     * Hides the error view, if any, and executes the action saved with
     * {@link #showErrorWithRetry(BaseView, int, int, Runnable)}.
     */
    @Override
    public void onErrorRetry() {
        // With no stored success action the click does nothing and the error view stays visible.
        if (successAction != null) {
            if (view != null) {
                view.hideErrorView();
            }
            successAction.run();
        }
    }

    /**
     * Load retry the last action called by the view.
     */
    @Override
    public void onRetry() {
        if (retryAction != null) {
            // Reuses the last view and action, so the connectivity check runs again before
            // retrying.
            this.loadOrShowRetry(this.view, retryAction);
        }
    }

    /**
     * Runs the action when connected, otherwise shows the retry view.
     */
    public void loadOrShowRetry(BaseView view, Runnable retryAction) {
        // A null view returns without storing anything or running the action.
        if (view != null) {
            // Saves the view reference Id for action removal (on detach()).
            this.view = view;
            // Save callback that will be used to retry the previous action.
            this.retryAction = retryAction;
            if (this.connectivity.isConnected()) {
                // Progress is shown before the action runs and is not hidden here.
                view.hideRetry();
                view.showProgress();
                // Executes the main action for the retry
                retryAction.run();
            } else {
                view.hideProgress();
                // Passes this presenter, so a retry tap comes back to onRetry and a fresh
                // connectivity check.
                view.showRetry(this);
            }
        }
    }
}
