/*
 * Login screen offering email and password, Google and Facebook sign-in, a secondary login
 * activity, registration and login with a saved credential, with checks and network work left to
 * the presenter. The presenter calls back through the LoginView methods to toggle error labels,
 * show dialogs, start the Google or Facebook flows and request saved credentials. Results from
 * started activities return through onActivityResult keyed by the REQUEST_ constants, with unknown
 * codes passed to the Facebook callback manager, or through credentialLauncher. After a successful
 * password login the credential is offered to the Google Play services credentials API, and
 * finishWithSuccess then refreshes the session and closes with RESULT_OK.
 */
package br.com.qualanix.qualanix.refactor.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewKt;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.user.UserModel;
import br.com.qualanix.qualanix.refactor.data.manager.LoginAnalytics;
import br.com.qualanix.qualanix.refactor.ui.account.password.ResetPasswordActivity;
import br.com.qualanix.qualanix.refactor.ui.login.doghero.ui.LoginDogHeroActivity;
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.utils.FacebookLoginHandler;
import br.com.qualanix.qualanix.core.util.android.KeyboardUtils;
import br.com.qualanix.qualanix.utils.PreferencesHelper;
import br.com.qualanix.qualanix.utils.SessionManager;
import br.com.qualanix.qualanix.utils.ViewUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

import org.koin.java.KoinJavaComponent;

import databinding.LoginBinding;

import app.core.DialogUtils;

import logging.ErrorLogger;

public class LoginActivity extends BaseActivity implements LoginView, FacebookLoginHandler.Listener {

    /**
     * These codes are how onActivityResult tells the results apart; they must differ from each
     * other, and any other code falls through to the Facebook branch.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 38;
    private static final int REQUEST_PROFILE = 40;
    private static final int REQUEST_CREDENTIAL_RESOLVE = 42;
    private static final int REQUEST_SAVE_CREDENTIAL = 44;

    /**
     * All collaborators are resolved from Koin when the activity object is constructed, before
     * onCreate.
     */
    private final LoginPresenter presenter = KoinJavaComponent.get(LoginPresenter.class);
    private final LoginManager facebookLoginManager = KoinJavaComponent.get(LoginManager.class);
    private final LoginAnalytics analytics = KoinJavaComponent.get(LoginAnalytics.class);
    private final SessionManager sessionManager = KoinJavaComponent.get(SessionManager.class);
    private final GoogleSignInClient googleClient = KoinJavaComponent.get(GoogleSignInClient.class);
    private final CredentialsClient credentialsClient = KoinJavaComponent.get(CredentialsClient.class);

    private LoginBinding binding;
    /**
     * Created in setupFacebook during onCreate; the default branch of onActivityResult
     * dereferences it.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Last dialog created by showLoading; hideLoading dismisses this reference.
     */
    private AlertDialog progressDialog;
    private AppCompatEditText emailInput;
    private TextView emailErrorText;
    private TextView passwordErrorText;
    private AppCompatEditText passwordInput;
    private TextView credentialErrorText;
    private TextView loginErrorText;
    private View facebookLoginButton;
    private View dogHeroButton;

    /**
     * Registered in a field initializer, before the activity is started, as the Activity Result
     * API requires; its callback handles the secondary login activity.
     */
    private final ActivityResultLauncher<Intent> credentialLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCredentialPickerResult);

    /**
     * Session and preferences are refreshed before RESULT_OK is set, so the caller sees success
     * only after local state is updated. Reached after registration and after every outcome of
     * saving a credential.
     */
    private void finishWithSuccess() {
        sessionManager.refresh(this);
        PreferencesHelper.update(this);
        setResult(RESULT_OK);
        finish();
    }

    private void bindViews() {
        emailInput = binding.editEmail;
        emailErrorText = binding.textEmailError;
        passwordErrorText = binding.textPasswordError;
        passwordInput = binding.editPassword;
        credentialErrorText = binding.textCredentialError;
        loginErrorText = binding.textLoginError;
        facebookLoginButton = binding.buttonFacebook;
        dogHeroButton = binding.buttonDogHero;
    }

    private void handleGoogleResult(final int resultCode, final Intent data) {
        // OK parses the account, cancel only dismisses the progress dialog, and any other code
        // shows the social error.
        if (resultCode == RESULT_OK) {
            handleGoogleAccount(data);
        } else if (resultCode == RESULT_CANCELED) {
            hideLoading();
        } else {
            onSocialError();
        }
    }

    private void onCredentialRequestResult(final Task task) {
        // On success the retrieved credential goes to the presenter. A resolvable failure opens
        // the system picker, whose result returns as REQUEST_CREDENTIAL_RESOLVE; other failures
        // are ignored, and a failed launch is only logged.
        if (task.isSuccessful()) {
            final CredentialRequestResponse response = (CredentialRequestResponse) task.getResult();
            presenter.onCredentialRetrieved(response.getCredential());
        } else {
            final Exception error = task.getException();

            try {
                if (error instanceof ResolvableApiException) {
                    ((ResolvableApiException) error).startResolutionForResult(this, REQUEST_CREDENTIAL_RESOLVE);
                }
            } catch (final IntentSender.SendIntentException e) {
                ErrorLogger.log(e);
            }
        }
    }

    private void onCredentialPickerResult(final ActivityResult result) {
        // Only RESULT_OK closes the screen, using plain finish, so no session refresh or result
        // code is set here.
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }

    private void handleGoogleSignIn(
            final boolean tryAgain, final Task<GoogleSignInAccount> task) {
        // A silent sign-in success passes the account and tryAgain flag to the presenter. On
        // failure the interactive picker opens only when tryAgain is set and the status is
        // SIGN_IN_REQUIRED; any other failure ends with no UI feedback.
        try {
            final GoogleSignInAccount account = task.getResult(ApiException.class);
            presenter.onGoogleSilentSignIn(account, tryAgain);
        } catch (final ApiException e) {
            if (tryAgain && e.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                startGoogleSignIn();
            }
        }
    }

    private void onFacebookClicked(final View view) {
        // The visible button forwards its click to the Facebook SDK login button, whose callback
        // is registered in setupFacebook.
        binding.buttonFacebookLogin.performClick();
        analytics.trackFacebookClick();
        KeyboardUtils.hideKeyboard(getCurrentFocus());
    }

    private boolean onPasswordEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        return this.onEditorAction(actionId);
    }

    private void onLoginClicked(final View view) {
        submitLogin();
    }

    private void onGoogleClicked(final View view) {
        startGoogleSignIn();
    }

    private void onDogHeroClicked(final View view) {
        openDogHero();
    }

    private void onRegisterClicked(final View view) {
        openRegister();
    }

    private void onForgotPasswordClicked(final View view) {
        openForgotPassword();
    }

    private void saveCredential(
            final Credential credential, final DialogInterface dialog, final int which) {
        // Positive action of the credentials dialog: logs in with the credential it shows.
        presenter.loginWithCredential(credential);
        analytics.trackCredentialLogin();
    }

    private void onSaveCredentialResult(final Task task) {
        // Every branch ends in finishWithSuccess, either directly or through the
        // REQUEST_SAVE_CREDENTIAL case in onActivityResult whatever its result code, so login
        // never stalls on the save.
        if (task.isSuccessful()) {
            // Credential saved
            finishWithSuccess();
        } else {
            final Exception e = task.getException();

            if (e instanceof ResolvableApiException) {
                try {
                    // Try to resolve the save request.
                    final ResolvableApiException resolvable =
                            (ResolvableApiException) e;
                    resolvable.startResolutionForResult(
                            this, REQUEST_SAVE_CREDENTIAL);
                } catch (final IntentSender.SendIntentException ex) {
                    // Could not resolve the request
                    finishWithSuccess();
                }
            } else {
                // Request has no resolution
                finishWithSuccess();
            }
        }
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, LoginActivity.class);
    }

    private void handleGoogleAccount(final Intent data) {
        // Any exception while reading the account, including from a missing result, is reported as
        // a social error.
        try {
            final GoogleSignInAccount account =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            presenter.loginWithGoogle(account.getIdToken(), account.getEmail(), false);
        } catch (final Exception e) {
            onSocialError();
        }
    }

    private void setupFacebook() {
        facebookCallbackManager = CallbackManager.Factory.create();
        // The login button asks the SDK for the public profile and email permissions.
        binding.buttonFacebookLogin.setPermissions("public_profile", "email");
        binding.buttonFacebook.setOnClickListener(this::onFacebookClicked);
        binding.buttonFacebookLogin.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onError(final FacebookException error) {
                // Errors both show the generic social message and reach the presenter.
                onFacebookError(false);
                presenter.onFacebookLoginError(error);
            }

            @Override
            public void onSuccess(final LoginResult result) {
                // Loading is shown before handling; FacebookLoginHandler reports back through this
                // activity as its Listener.
                showLoading();
                new FacebookLoginHandler(LoginActivity.this).handle(result);
            }
        });
    }

    private void setupListeners() {
        passwordInput.setOnEditorActionListener(this::onPasswordEditorAction);
        binding.buttonLogin.setOnClickListener(this::onLoginClicked);
        binding.buttonGoogle.setOnClickListener(this::onGoogleClicked);
        dogHeroButton.setOnClickListener(this::onDogHeroClicked);
        binding.buttonRegister.setOnClickListener(this::onRegisterClicked);
        binding.textForgotPassword.setOnClickListener(this::onForgotPasswordClicked);
    }

    private void showSocialError(final int message) {
        // Showing a dialog on a finishing or destroyed activity would fail, since these messages
        // can come from asynchronous callbacks.
        if (!isFinishing() && !isViewDestroyed()) {
            DialogUtils.showMessage(
                    this, getString(message), getString(R.string.understand_all_caps));
        }
    }

    @Override
    public void onLoginError() {
        DialogUtils.showMessage(
                this,
                getString(R.string.login_qualanix_error),
                getString(R.string.understand_all_caps));
    }

    @Override
    public void onLoginSuccess(
            final String email,
            final UserModel user,
            final String password) {
        analytics.trackLoginSuccess();
        try {
            // The credential id comes from the user model's email, while the name field takes the
            // email argument.
            final Credential credential = new Credential.Builder(user.getEmail())
                    .setName(email)
                    .setProfilePictureUri(user.getProfilePicture())
                    .setPassword(password)
                    .build();
            credentialsClient.save(credential)
                    .addOnCompleteListener((task) -> this.onSaveCredentialResult(task));
        } catch (final Exception e) {
            // If building or saving throws, the error is logged and login still completes.
            ErrorLogger.log(e);
            finishWithSuccess();
        }
    }

    @Override
    public void setPasswordErrorMessage(final boolean hasError, final int message) {
        if (hasError) {
            ViewUtils.show(passwordErrorText);
            passwordErrorText.setText(message);
        } else {
            ViewUtils.hide(passwordErrorText);
        }
    }

    @Override
    public void setCredentialErrorVisible(final boolean hasError) {
        if (hasError) {
            ViewUtils.show(credentialErrorText);
        } else {
            ViewUtils.hide(credentialErrorText);
        }
    }

    @Override
    public void setEmailErrorVisible(final boolean hasError) {
        if (hasError) {
            ViewUtils.show(emailErrorText);
        } else {
            ViewUtils.hide(emailErrorText);
        }
    }

    @Override
    public void onSocialError() {
        hideLoading();
        showSocialError(R.string.login_social_error);
    }

    @Override
    public void setDividerVisible(final boolean visible) {
        // Toggles the secondary login button between VISIBLE and GONE.
        ViewKt.setVisible(dogHeroButton, visible);
    }

    public void openForgotPassword() {
        startActivity(
                ResetPasswordActivity.createEmailIntent(this, emailInput.getText().toString()));
        // Enter animation pair; ResetPasswordActivity plays the matching back pair when it
        // finishes.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_leave);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(progressDialog, this);
    }

    public void submitLogin() {
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        presenter.login(emailInput.getText().toString(), passwordInput.getText().toString());
    }

    @Override
    public void showLoading() {
        progressDialog = DialogUtils.showProgressDialog(this, R.string.login_progress);
    }

    @Override
    public void startGoogleLogin(final boolean manual) {
        analytics.trackGoogleSilentLogin();
        // The manual flag becomes tryAgain in handleGoogleSignIn, allowing a fallback to the
        // interactive picker.
        googleClient.silentSignIn().addOnCompleteListener((task) -> handleGoogleSignIn(manual, task));
    }

    public void openDogHero() {
        final Intent intent = new Intent(
                this, LoginDogHeroActivity.class);
        credentialLauncher.launch(intent);
    }

    @Override
    public void loginWithCredentials(final String email, final String password) {
        presenter.loginWithFacebook(email, password, false);
    }

    public void startGoogleSignIn() {
        analytics.trackGoogleClick();
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        // The dialog stays up until handleGoogleResult hides it or reports an error.
        showLoading();
        // The result comes back in onActivityResult under REQUEST_GOOGLE_SIGN_IN.
        startActivityForResult(googleClient.getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
    }

    @Override
    public void startFacebookLogin() {
        analytics.trackFacebookLoginStatus();
        facebookLoginManager.retrieveLoginStatus(this, 0L, new LoginStatusCallback() {
            @Override
            public void onFailure() {
                onFacebookError(false);
            }

            @Override
            public void onError(final Exception error) {
                onFacebookError(false);
            }

            @Override
            public void onCompleted(final AccessToken currentAccessToken) {
                // The token string of the current access token goes to the presenter; failure and
                // error both show the generic social message.
                presenter.onFacebookAccessToken(currentAccessToken.getToken());
            }
        });
    }

    /**
     * Always returns false, so the action is reported as not consumed and the system default
     * handling still runs.
     */
    public boolean onEditorAction(final int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitLogin();
        }

        return false;
    }

    @Override
    public void setLoginErrorVisible(final boolean hasError) {
        if (hasError) {
            ViewUtils.show(loginErrorText);
        } else {
            ViewUtils.hide(loginErrorText);
        }
    }

    public void openRegister() {
        // A RESULT_OK from registration closes this screen through finishWithSuccess.
        startActivityForResult(
                ProfileActivity.newIntent(this, true), REQUEST_PROFILE);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_leave);
    }

    @Override
    public void requestCredentials() {
        try {
            // Asks for password credentials plus the two listed account types.
            final CredentialRequest options = new CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .setAccountTypes("https://accounts.google.com", "https://www.facebook.com")
                    .build();
            credentialsClient.request(options)
                    .addOnCompleteListener((task) -> this.onCredentialRequestResult(task));
        } catch (final Exception e) {
            analytics.trackCredentialRequestError();
            ErrorLogger.log(e);
        }
    }

    @Override
    public void showCredentialsDialog(final Credential credential) {
        analytics.trackCredentialDialog();
        final View view =
                LayoutInflater.from(this).inflate(R.layout.dialog_credentials_login, null);
        final QualaNixFontTextView name = view.findViewById(R.id.text_name);
        final QualaNixFontTextView emailText = view.findViewById(R.id.text_email);

        name.setText(credential.getName());
        emailText.setText(credential.getId());

        new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(
                        R.string.dialog_credentials_login_button,
                        (dialog, which) -> saveCredential(credential, dialog, which))
                .setNegativeButton(R.string.dialog_credentials_cancel_button, null)
                .show();
    }

    @Override
    public void onFacebookError(final boolean missingEmail) {
        hideLoading();
        showSocialError(
                missingEmail
                        ? R.string.login_facebook_missing_email_error
                        : R.string.login_social_error);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_PROFILE:
                if (resultCode == RESULT_OK) {
                    finishWithSuccess();
                }
                break;
            case REQUEST_GOOGLE_SIGN_IN:
                handleGoogleResult(resultCode, data);
                break;
            case REQUEST_CREDENTIAL_RESOLVE:
                if (resultCode == RESULT_OK && presenter != null) {
                    // The credential picked in the resolution screen arrives in the result data
                    // under Credential.EXTRA_KEY.
                    presenter.loginWithCredential(data.getParcelableExtra(Credential.EXTRA_KEY));
                    analytics.trackCredentialLogin();
                }
                break;
            case REQUEST_SAVE_CREDENTIAL:
                // Finishes whatever the resolution result, since the login itself already
                // succeeded.
                finishWithSuccess();
                break;
            default:
                // Lets the Facebook SDK deliver its result to the callback registered in
                // setupFacebook.
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);

            binding = LoginBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            bindViews();
            setupListeners();
            setToolbarTitle(getString(R.string.login_title));

            // The presenter is attached only after the views are cached and listeners set, and
            // setupFacebook runs last, before any activity result can arrive.
            presenter.attachView(this);
            setupFacebook();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is detached after the superclass teardown.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.trackScreen(getString(R.string.screen_name_login));
    }

    @Override
    public void fillEmailAndPassword(final String email, final String password) {
        emailInput.setText(email);
        // Fills both fields without submitting; the user still has to tap login.
        passwordInput.setText(password);
    }

    @Override
    public void hideFacebookButton() {
        facebookLoginButton.setVisibility(View.GONE);
    }
}
