/*
 * Callbacks through which LoginPresenter shows validation and progress, replays saved credentials,
 * starts social logins and reports the result.
 */
package br.com.qualanix.qualanix.refactor.ui.login;

import com.google.android.gms.auth.api.credentials.Credential;

import br.com.qualanix.qualanix.core.user.UserModel;

/**
 * What the login presenter asks of its screen.
 */
public interface LoginView {

    void showLoading();

    void hideLoading();

    void setEmailErrorVisible(boolean hasError);

    void setPasswordErrorMessage(boolean hasError, int message);

    void setCredentialErrorVisible(boolean hasError);

    void setLoginErrorVisible(boolean hasError);

    void setDividerVisible(boolean visible);

    void hideFacebookButton();

    void fillEmailAndPassword(String email, String password);

    /**
     * password is null for Google and Facebook logins, and email falls back to the returned
     * user's.
     */
    void onLoginSuccess(String email, UserModel user, String password);

    void onLoginError();

    void onSocialError();

    void startGoogleLogin(boolean manual);

    void startFacebookLogin();

    /**
     * Called by attachView each time a screen attaches.
     */
    void requestCredentials();

    void showCredentialsDialog(Credential credential);
}
