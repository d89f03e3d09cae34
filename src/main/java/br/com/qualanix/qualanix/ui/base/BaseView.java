package br.com.qualanix.qualanix.ui.base;

import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction;

/**
 * Base view that contains common view properties for any other View.
 */
public interface BaseView {

    /**
     * Show a 'retry button' view if it is enabled in the layout file.
     * Or show a dialog otherwise.
     */
    void showRetry(ErrorAction action);

    /**
     * Show a Dialog with a generic error as the default message.
     *
     * @param errorAction Action that will be called if the view finds an error.
     */
    void showGenericError(ErrorAction errorAction);

    /**
     * Hide the Error View.
     */
    void hideErrorView();

    /**
     * Show a progress view.
     */
    void showProgress();

    /**
     * Hide the progress view that had been shown previously.
     */
    void hideProgress();

    /**
     * Show an alternative Error View.
     *
     * @param titleId     – The resource title id
     * @param subTitleId  – The resource subtitle id
     * @param errorAction – A callback that may be used to retry after an error.
     */
    void showErrorView(int titleId, int subTitleId, ErrorAction errorAction);

    /**
     * Present the error in a alert dialog.
     * After user action ( OK button ), the executeCallback should be called.
     *
     * @param messageResId    Message to show, as a string resource.
     * @param executeCallback Action to be executed after user interaction.
     */
    void showErrorDialog(int messageResId, ErrorAction executeCallback);

    /**
     * Hide the retry button previously visible.
     */
    void hideRetry();

}
