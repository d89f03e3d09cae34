/*
 * Callbacks for both reset steps: the email form with its link confirmation, and the new-password
 * form with its per-field errors.
 */
package br.com.qualanix.qualanix.refactor.ui.account.password;

/**
 * What the password reset presenter asks of its screen.
 */
public interface ResetPasswordView {

    void setEmailError(boolean hasError);

    void showLinkSent(String email);

    void retrySend();

    void showNewPasswordForm();

    void setPasswordError(boolean hasError);

    /**
     * messageId is a string resource; the presenter passes R.string.invalidPassword.
     */
    void setNewPasswordError(boolean hasError, int messageId);

    void setConfirmPasswordError(boolean hasError, int errorMessageId);

    void setRepeatError(boolean hasError, int errorMessageId);

    void setTokenError(boolean hasError);

    void retrySubmit();

    void showSuccess();

    void showLoading();

    void hideLoading();
}
