/*
 * Screen that activates an account from a token carried in the launching intent and lets the user
 * ask for the activation email again. On create it inflates the binding, caches the views,
 * attaches itself to the presenter and at once passes the token on; onNewIntent swaps in the new
 * intent and repeats that call, so a later link reuses the running screen. The presenter drives
 * the UI back through the view callbacks: showLoading and hideLoading swap a spinner for the
 * instructions and resend button, showProgress and hideProgress manage a blocking dialog, and
 * showSuccess shows a toast and closes. The presenter is detached in onDestroy.
 */
package br.com.qualanix.qualanix.refactor.ui.account.activate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import com.google.android.material.snackbar.Snackbar;

import org.koin.java.KoinJavaComponent;

import databinding.ActivateAccountBinding;

import app.core.DialogUtils;

import androidx.transition.TransitionManager;

public class ActivateAccountActivity extends BaseActivity implements ActivateAccountView {

    /**
     * Key shared by createIntent and loadTokenFromIntent; both must use the same value or the
     * token is lost.
     */
    private static final String EXTRA_TOKEN = "token";

    /**
     * Resolved from Koin when the activity object is built, before onCreate; it only has a view to
     * call back after attachView.
     */
    private final ActivateAccountPresenter presenter =
            KoinJavaComponent.get(ActivateAccountPresenter.class);

    private ActivateAccountBinding binding;
    private TextView emailView;
    private LoadingView loadingView;
    private TextView loadingText;
    private AppCompatImageView iconView;
    private TextView instructionText;
    private Button sendEmailButton;
    /**
     * Keeps the last dialog from showProgress so hideProgress can dismiss it; a second
     * showProgress replaces the reference.
     */
    private AlertDialog progressDialog;

    private void bindViews() {
        emailView = binding.textEmail;
        loadingView = binding.loadingView;
        loadingText = binding.textLoading;
        iconView = binding.imageIcon;
        instructionText = binding.textInstruction;
        sendEmailButton = binding.buttonSendEmail;
    }

    private void loadTokenFromIntent() {
        // Null when the intent carried no token, because createIntent skips the extra for null;
        // the value is forwarded to the presenter as is.
        final String token = getIntent().getStringExtra(EXTRA_TOKEN);
        presenter.activateAccount(token);
    }

    /**
     * Re-reads the current intent, so after onNewIntent a retry uses the newest token.
     */
    private void onRetryClicked(final DialogInterface dialog, final int which) {
        loadTokenFromIntent();
    }

    private static void onCancelClicked(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    public static Intent createIntent(final Context context, final String token) {
        final Intent intent = new Intent(context, ActivateAccountActivity.class);
        // With a null token the extra stays absent, so getStringExtra later yields null.
        if (token != null) {
            intent.putExtra(EXTRA_TOKEN, token);
        }
        return intent;
    }

    @Override
    public void showProgress() {
        progressDialog = DialogUtils.showProgressDialog(this, R.string.activate_account_progress);
    }

    @Override
    public void showEmailSuccess() {
        Snackbar.make(emailView, R.string.activate_account_email_success, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void hideProgress() {
        DialogUtils.dismissDialog(progressDialog, this);
    }

    @Override
    public void hideLoading() {
        // Animates the visibility changes below across the whole content root.
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(android.R.id.content));
        loadingView.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        instructionText.setVisibility(View.VISIBLE);
        sendEmailButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(android.R.id.content));
        iconView.setVisibility(View.GONE);
        instructionText.setVisibility(View.GONE);
        sendEmailButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmail(final String email) {
        emailView.setText(email);
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, R.string.activate_account_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);


            // Binding must be inflated before bindViews, and views cached before the listener is
            // set; attachView comes before loadTokenFromIntent so the presenter has a view to
            // update when activation starts.
            binding = ActivateAccountBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            bindViews();
            sendEmailButton.setOnClickListener(this::onSendEmailClicked);
        setToolbarTitle(getString(R.string.activate_account_title));
            presenter.attachView(this);
            loadTokenFromIntent();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Without setIntent, getIntent would keep returning the first intent and both activation
        // and retry would reuse the old token.
        setIntent(intent);
        loadTokenFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is tracked again.
        presenter.trackScreen(getString(R.string.screen_name_activate_account));
    }

    public void onSendEmailClicked(final View view) {
        presenter.resendEmail();
    }

    @Override
    public void showRetryDialog() {
        // No title; the positive button retries activation with the current intent's token and the
        // negative one only dismisses the dialog.
        DialogUtils.showDialog(
                this,
                null,
                getString(R.string.error_message_default),
                R.string.core_error_retry,
                this::onRetryClicked,
                R.string.cancel,
                ActivateAccountActivity::onCancelClicked);
    }

    @Override
    public void showEmailError() {
        Snackbar.make(emailView, R.string.activate_account_email_error, Snackbar.LENGTH_LONG)
                .show();
    }
}
