/*
 * Password-reset screen whose launching intent selects its path: an email extra prefills the form
 * that requests a reset link, and a token extra is handed to the presenter, which can switch the
 * screen to the new-password form. Buttons and the keyboard Done action read the inputs and pass
 * them to the presenter; the presenter answers through the view methods, which toggle error
 * labels, swap the form between the email, link-sent and new-password layouts, and manage a
 * progress dialog. The token is read in onCreate and onNewIntent through hasTokenExtra, and
 * whether onCreate found one decides where finish sends the user.
 */
package br.com.qualanix.qualanix.refactor.ui.account.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity;
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity;
import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.core.util.android.KeyboardUtils;
import br.com.qualanix.qualanix.utils.ViewUtils;

import org.koin.java.KoinJavaComponent;

import databinding.ResetPasswordBinding;

import app.core.DialogUtils;

import androidx.transition.TransitionManager;

import br.com.qualanix.tabs.BreedNavigator;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    /**
     * Extra keys used by the two factory methods and read back in onCreate and hasTokenExtra.
     */
    private static final String EXTRA_TOKEN = "token";
    private static final String EXTRA_EMAIL = "email";

    private final ResetPasswordPresenter presenter =
            KoinJavaComponent.get(ResetPasswordPresenter.class);
    /**
     * Used only in finish, on the path where the screen was opened with a token.
     */
    private final BreedNavigator tabsManager = KoinJavaComponent.get(BreedNavigator.class);

    private ResetPasswordBinding binding;
    private View contentView;
    private LinearLayout formLayout;
    private TextView titleText;
    private TextView descriptionText;
    private View emailContainer;
    private TextView emailErrorText;
    private TextView linkText;
    private Button resendButton;
    private Button sendButton;
    private AppCompatImageView iconView;
    private TextView newPasswordErrorText;
    private TextView repeatErrorText;
    private AppCompatEditText emailInput;
    /**
     * Last dialog created by showLoading; hideLoading dismisses this reference.
     */
    private AlertDialog progressDialog;
    private AppCompatEditText passwordInput;
    private AppCompatEditText confirmPasswordInput;
    private TextView passwordErrorText;
    private View newPasswordContainer;
    private Button confirmButton;
    private TextView tokenErrorText;
    private TextView confirmPasswordErrorText;
    /**
     * Set once in onCreate from hasTokenExtra; onNewIntent calls hasTokenExtra but does not update
     * it.
     */
    private boolean fromLogin;

    private void bindViews() {
        formLayout = binding.layoutForm;
        titleText = binding.textTitle;
        descriptionText = binding.textDescription;
        emailContainer = binding.layoutEmail;
        emailInput = binding.editEmail;
        emailErrorText = binding.textEmailError;
        newPasswordErrorText = binding.textNewPasswordError;
        sendButton = binding.buttonSend;
        iconView = binding.imageIcon;
        linkText = binding.textLink;
        resendButton = binding.buttonResend;
        contentView = binding.layoutContent;
        passwordInput = binding.editPassword;
        passwordErrorText = binding.textPasswordError;
        confirmPasswordErrorText = binding.textConfirmPasswordError;
        newPasswordContainer = binding.layoutNewPassword;
        confirmPasswordInput = binding.editConfirmPassword;
        tokenErrorText = binding.textTokenError;
        repeatErrorText = binding.textRepeatError;
        confirmButton = binding.buttonConfirm;
    }

    /**
     * Besides checking, it always hands the token to the presenter, even when null or empty. Only
     * a non-empty token returns true; for example an intent with token "" sets "" on the presenter
     * and returns false.
     */
    private boolean hasTokenExtra() {
        final String token = getIntent().getStringExtra(EXTRA_TOKEN);

        presenter.setToken(token);
        return StringUtils.isNotEmpty(token);
    }

    /**
     * Carries no token, so onCreate sets fromLogin to false and finish plays the back animation.
     */
    public static Intent createEmailIntent(final Context context, final String email) {
        final Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);

        return intent;
    }

    /**
     * Carries no email, so onCreate leaves the email field empty, and hasTokenExtra returns true
     * when the token is non-empty.
     */
    public static Intent createTokenIntent(
            final Context context, final String token) {
        final Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(EXTRA_TOKEN, token);

        return intent;
    }

    private void setupListeners() {
        sendButton.setOnClickListener(this::onSendClicked);
        resendButton.setOnClickListener(this::onResendClicked);
        confirmButton.setOnClickListener(this::onSubmitClicked);
        emailInput.setOnEditorActionListener(this::onEmailEditorAction);
        // Done on the confirmation field submits the new password; Done on the email field sends
        // the link.
        confirmPasswordInput.setOnEditorActionListener(this::onPasswordEditorAction);
    }

    @Override
    public void setRepeatError(boolean hasError, int errorMessageId) {
        // The label is shown first, then its text set; hiding keeps the old text for the next
        // show.
        if (hasError) {
            ViewUtils.show(repeatErrorText);
            repeatErrorText.setText(errorMessageId);
        } else {
            ViewUtils.hide(repeatErrorText);
        }
    }

    @Override
    public void showNewPasswordForm() {
        // Animates the following visibility changes within the form layout.
        TransitionManager.beginDelayedTransition(formLayout);

        titleText.setText(R.string.reset_password_new_password);
        // Hides every email-step view, including those revealed by showLinkSent, so this works
        // from either earlier state.
        descriptionText.setVisibility(View.GONE);
        emailContainer.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        linkText.setVisibility(View.GONE);
        resendButton.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        newPasswordContainer.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewPasswordError(boolean hasError, int messageId) {
        if (hasError) {
            ViewUtils.show(newPasswordErrorText);
            newPasswordErrorText.setText(messageId);
        } else {
            ViewUtils.hide(newPasswordErrorText);
        }
    }

    @Override
    public void setPasswordError(boolean hasError) {
        if (hasError) {
            ViewUtils.show(passwordErrorText);
        } else {
            ViewUtils.hide(passwordErrorText);
        }
    }

    private void onSendClicked(final View view) {
        sendEmail();
    }

    /**
     * Always returns false, so the editor action is reported as not consumed and the system
     * default handling still runs after sending.
     */
    public boolean isSubmitAction(final int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sendEmail();
        }

        return false;
    }

    private boolean onEmailEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        return this.isSubmitAction(actionId);
    }

    /**
     * Same pattern as isSubmitAction: Done submits the new password and false is returned
     * regardless.
     */
    public boolean isSubmitActionForPassword(final int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitNewPassword();
        }

        return false;
    }

    private void onResendClicked(final View view) {
        resendEmail();
    }

    private void onSubmitClicked(final View view) {
        submitNewPassword();
    }

    private boolean onPasswordEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        return isSubmitActionForPassword(actionId);
    }

    public void submitNewPassword() {
        KeyboardUtils.hideKeyboard(emailInput);
        // Sends both raw field values; matching and validation are left to the presenter, which
        // reports back through the error setters.
        presenter.resetPassword(
                passwordInput.getText().toString(),
                confirmPasswordInput.getText().toString());
    }

    public void resendEmail() {
        // Reads the email field again rather than the address shown by showLinkSent, and does not
        // hide the keyboard.
        presenter.resendEmail(emailInput.getText().toString());
    }

    public void sendEmail() {
        KeyboardUtils.hideKeyboard(emailInput);
        presenter.sendEmail(emailInput.getText().toString());
    }

    @Override
    public void setEmailError(boolean hasError) {
        if (hasError) {
            ViewUtils.show(emailErrorText);
        } else {
            ViewUtils.hide(emailErrorText);
        }
    }

    @Override
    public void setConfirmPasswordError(boolean hasError, int errorMessageId) {
        if (hasError) {
            ViewUtils.show(confirmPasswordErrorText);
            confirmPasswordErrorText.setText(errorMessageId);
        } else {
            ViewUtils.hide(confirmPasswordErrorText);
        }
    }

    @Override
    public void showSuccess() {
        // Calls the overridden finish below, so success also follows the token or back-animation
        // path.
        Toast.makeText(this, R.string.reset_password_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(progressDialog, this);
    }

    @Override
    public void showLoading() {
        progressDialog = DialogUtils.showProgressDialog(this, R.string.reset_password_sending);
    }

    @Override
    public void finish() {
        // The activity is finished first; the follow-up navigation is started afterwards from the
        // finishing activity.
        super.finish();

        // Opened with a token: restart at the home screen with the login on top
        if (fromLogin) {
            // Called before the new back stack is launched.
            tabsManager.setActive(false);
            // MainActivity sits underneath and LoginActivity on top, so pressing Back on the login
            // screen lands on the main screen.
            startActivities(new Intent[] {
                    new Intent(this, MainActivity.class),
                    LoginActivity.createIntent(this)});
        } else {
            // Back animation pair, the counterpart of the enter pair LoginActivity uses when
            // opening this screen.
            overridePendingTransition(R.anim.anim_back_enter, R.anim.anim_back_leave);
        }
    }

    @Override
    public void showLinkSent(final String email) {
        TransitionManager.beginDelayedTransition(formLayout);

        // The email takes the title slot, and the description switches to the link-sent text.
        titleText.setText(email);
        descriptionText.setText(R.string.reset_password_link);
        emailContainer.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        linkText.setVisibility(View.VISIBLE);
        resendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTokenError(boolean hasError) {
        if (hasError) {
            ViewUtils.show(tokenErrorText);
        } else {
            ViewUtils.hide(tokenErrorText);
        }
    }

    @Override
    public void retrySubmit() {
        // Both callbacks rerun the full submission, so the password fields are read again at retry
        // time.
        showGenericError(new ErrorAction() {
            @Override
            public void onRetry() {
                submitNewPassword();
            }

            @Override
            public void onErrorRetry() {
                submitNewPassword();
            }
        });
    }

    @Override
    public void retrySend() {
        // Both callbacks call the presenter's resend directly with the current email field, not
        // sendEmail.
        showGenericError(new ErrorAction() {
            @Override
            public void onRetry() {
                presenter.resendEmail(emailInput.getText().toString());
            }

            @Override
            public void onErrorRetry() {
                presenter.resendEmail(emailInput.getText().toString());
            }
        });
    }

    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);


            binding = ResetPasswordBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            bindViews();
            setupListeners();
        setToolbarTitle(getString(R.string.reset_password_title));
        // With a token intent there is no email extra, so this sets null and the field shows
        // empty.
        emailInput.setText(getIntent().getStringExtra(EXTRA_EMAIL));
            // The view is attached before the token is handed over, so any callback the presenter
            // makes from setToken reaches this screen.
            presenter.attachView(this);
            fromLogin = hasTokenExtra();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so hasTokenExtra reads the new token; its return value is
        // dropped, leaving fromLogin as onCreate set it.
        setIntent(intent);
        hasTokenExtra();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen is tracked again.
        presenter.trackScreen(getString(R.string.screen_name_reset_password));
    }
}
