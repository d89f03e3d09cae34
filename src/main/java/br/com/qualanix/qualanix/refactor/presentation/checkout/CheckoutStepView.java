/*
 * Base view for a checkout step that implements CheckoutView with dialogs, so presenters drive it
 * only through that interface. Its context must be an Activity that also implements
 * CheckoutRouter, since showError, showProgress, showStep and the error-dialog button all cast it.
 * It keeps at most one progress dialog and one error dialog, and each new dialog dismisses its
 * predecessor first.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.core.DialogUtils;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;

public abstract class CheckoutStepView extends FrameLayout implements CheckoutView {

    private AlertDialog progressDialog;
    private AlertDialog errorDialog;

    public CheckoutStepView(@NonNull Context context) {
        this(context, null);
    }

    public CheckoutStepView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Navigates only when the presenter asked for it and named a step.
     */
    private void onErrorDialogResult(boolean navigateOnConfirm, CheckoutStep destStep, DialogInterface dialog, int which) {
        if (navigateOnConfirm && destStep != null) {
            ((CheckoutRouter) getContext()).goToStep(destStep);
        }
    }

    @Override
    public void showErrorResource(int messageRes, boolean navigateOnConfirm, CheckoutStep originStep) {
        showError(getResources().getString(messageRes), navigateOnConfirm, originStep, getResources().getString(R.string.dialog_button_ok));
    }

    @Override
    public void showError(String error, boolean navigateOnConfirm, CheckoutStep originStep, String button) {
        // A null button falls back to the default OK label.
        if(button == null) {
            button = getResources().getString(R.string.dialog_button_ok);
        }
        Activity context = (Activity) getContext();
        DialogUtils.dismissDialog(errorDialog, context);

        // A finishing activity gets no new dialog, though the previous one is still dismissed
        // above.
        if (!context.isFinishing()) {

            errorDialog = new AlertDialog.Builder(getContext())
                    .setMessage(error)
                    .setPositiveButton(button, (dialog, which) -> onErrorDialogResult(navigateOnConfirm, originStep, dialog, which))
                    .show();

            if (errorDialog != null) {
                // Not cancelable, so the user can leave only through the button, which may trigger
                // navigation.
                errorDialog.setCancelable(false);
            }

        }
    }


    @Override
    public void showProgress(boolean show) {
        // Always dismisses first, so showProgress(false) just hides the dialog and
        // showProgress(true) replaces it rather than stacking a second one.
        DialogUtils.dismissDialog(progressDialog, (Activity) getContext());
        if (show) {
            progressDialog = DialogUtils.showProgressDialog(getContext(), R.string.dialog_waiting_text);
        }
    }

    @Override
    public void showStep(CheckoutStepModel step) {
        ((CheckoutRouter) getContext()).openStep(step);
    }
}
