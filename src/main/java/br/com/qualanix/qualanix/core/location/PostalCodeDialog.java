/*
 * Shows a dialog where the user either types a postal code or asks for it to be found from the
 * device location. There are two ways a code gets through: typed text reaching nine characters, or
 * a code arriving on the MessageBus after startLookup. Both go through dispatchPostalCode to the
 * listener and then close the dialog. startLookup subscribes to the bus and then starts
 * PostalCodeLocationActivity, which leads RequestLocationService to post the code. Bus callbacks
 * are moved onto a Handler before any view is touched. show must run first, because the other
 * methods use the views, dialog, listener and handler it sets.
 */
package br.com.qualanix.qualanix.core.location;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.qualanix.qualanix.core.bus.MessageBus;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.android.KeyboardUtils;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;

import app.theme.CrashReporter;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import res.DeepLinkStrings;
import res.IdRes;
import res.LayoutIds;

public class PostalCodeDialog {

    private final TextMaskUtils textFormatter = KoinJavaComponent.get(TextMaskUtils.class);
    private final MessageBus bus = KoinJavaComponent.get(MessageBus.class);
    /**
     * Holds the latest subscription from startLookup; finishLookup disposes it but leaves the
     * reference in place.
     */
    private Disposable subscription;
    private QualaNixFontTextView hintView;
    private QualaNixFontTextView titleView;
    private AlertDialog dialog;
    private AppCompatEditText postalCodeInput;
    private View actionButton;
    private LoadingView loadingView;
    /**
     * Created in show on the calling thread's looper, so bus results posted to it run on the
     * thread that showed the dialog.
     */
    private Handler handler;

    private PostalCodeListener listener;

    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Fires only at exactly nine characters, counting whatever the mask watcher inserts.
            // Shorter or longer text does nothing, and getting back to nine after an edit
            // dispatches again.
            if (s.toString().length() == 9) {
                dispatchPostalCode(s.toString());
            }
        }
    };

    public void show(@NonNull final Context context,
                     @NonNull final PostalCodeListener listener) {
        this.listener = listener;
        handler = new Handler();

        final View view = LayoutInflater.from(context).inflate(LayoutIds.dialogPostalCode, null);

        // The only button uses the cancel label. Every way of closing (button, back press or
        // dismiss) ends in finishLookup(true), which hides the keyboard and drops any pending
        // lookup.
        dialog = new AlertDialog.Builder(context)
            .setCancelable(true)
            .setPositiveButton(DeepLinkStrings.cancel, this::onConfirmClicked)
            .setView(view)
            .setOnCancelListener(this::onDialogCancelled)
            .setOnDismissListener(this::onDialogDismissed)
            .create();

        // Any failure to set the input mode is reported and does not stop the dialog from showing.
        try {
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception e) {
            CrashReporter.report(e);
        }

        dialog.show();

        titleView = view.findViewById(IdRes.postalCodeTitle);
        postalCodeInput = view.findViewById(IdRes.postalCodeInput);
        loadingView = view.findViewById(IdRes.postalCodeLoading);
        hintView = view.findViewById(IdRes.postalCodeHint);
        actionButton = view.findViewById(IdRes.postalCodeLocateButton);

        postalCodeInput.addTextChangedListener(textWatcher);
        postalCodeInput.addTextChangedListener(textFormatter.cepWatcher(postalCodeInput));
        postalCodeInput.setOnFocusChangeListener(this::onFocusChanged);

        actionButton.setOnClickListener(this::onButtonClicked);
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        finishLookup(true);
    }

    private void onDialogCancelled(DialogInterface dialog) {
        finishLookup(true);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        finishLookup(true);
    }

    private void onFocusChanged(final View v, final boolean hasFocus) {
        setSoftInputAdjust(hasFocus);
    }

    private void onButtonClicked(View v) {
        startLookup();
    }

    /**
     * true hides the form and fades the spinner and hint in over 200 ms; false restores the form
     * at once. The fade only raises alpha to 1.
     */
    private void setLoading(final boolean shouldShowLoading) {
        if (shouldShowLoading) {
            titleView.setVisibility(View.GONE);
            postalCodeInput.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

            loadingView.setVisibility(View.VISIBLE);
            loadingView.animate().alpha(1f).setDuration(200).start();

            hintView.setVisibility(View.VISIBLE);
            hintView.animate().alpha(1f).setDuration(200).start();
        } else {
            loadingView.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);

            titleView.setVisibility(View.VISIBLE);
            postalCodeInput.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached from every close path and from resetUi, so it can run more than once; disposing an
     * already disposed RxJava subscription has no further effect.
     */
    void finishLookup(boolean hideKeyboard) {
        if (hideKeyboard) {
            KeyboardUtils.hideKeyboard(postalCodeInput);
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Dismissing fires onDialogDismissed, which disposes the subscription, so no later bus event
     * reaches the listener.
     */
    void dispatchPostalCode(final String postalCode) {
        listener.onPostalCodeSelected(postalCode);
        dialog.dismiss();
    }

    public interface PostalCodeListener {

        void onPostalCodeSelected(String postalCode);
    }

    /**
     * Gaining focus asks for the keyboard, and losing it forces the keyboard hidden. Exceptions
     * are reported rather than thrown.
     */
    public void setSoftInputAdjust(boolean adjust) {
        try {
            Window window = dialog.getWindow();
            window.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                          : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            CrashReporter.report(e);
        }
    }

    /**
     * The subscription is in place before the activity starts the service that posts the code. If
     * no code arrives within 60 seconds, the timeout error resets the UI for manual entry.
     */
    public void startLookup() {
        setLoading(true);

        subscription = bus.getEvents()
                          .timeout(60L, TimeUnit.SECONDS)
                          .subscribe(this::postSuccess, this::postError);

        dialog.getContext().startActivity(
            new Intent(dialog.getContext(), PostalCodeLocationActivity.class));
    }

    private void postSuccess(final String postalCode) throws Exception {
        // The event or the timeout error can arrive off the handler's thread, so the dialog work
        // is posted to it.
        handler.post(() -> onPostalCodeReceived(postalCode));
    }

    private void onPostalCodeReceived(String postalCode) {
        dispatchPostalCode(postalCode);
    }

    private void postError(final Throwable throwable) throws Exception {
        handler.post(this::resetUi);
    }

    private void resetUi() {
        // false leaves the keyboard alone, since the form is shown again for typing.
        finishLookup(false);
        setLoading(false);
    }
}
