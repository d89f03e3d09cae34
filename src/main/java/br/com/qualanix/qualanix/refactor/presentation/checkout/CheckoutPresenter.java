/*
 * Base presenter for checkout steps. attach binds it to a view and the step it serves and logs
 * that step through the analytics tracker. updateCheckout sends a CheckoutUpdateModel to the
 * interactor, whose callbacks turn the outcome into either the next step or an error dialog.
 * attach must come before updateCheckout, because both callbacks dereference view and handleStatus
 * reads currentStep. Subscriptions collect in one CompositeDisposable that clear disposes.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CheckoutPresenter {
    private CompositeDisposable disposables;
    /**
     * Lazy, so the tracker is resolved on the first attach rather than at construction.
     */
    private final Lazy<CheckoutAnalytics> tracker = KoinJavaComponent.inject(CheckoutAnalytics.class);

    protected final CheckoutInteractor interactor;

    private CheckoutView view;
    private CheckoutStep currentStep;

    protected CheckoutPresenter(CheckoutInteractor interactor) {
        this.interactor = interactor;
        disposables = new CompositeDisposable();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void attach(CheckoutView view, CheckoutStep currentStep) {
        this.view = view;
        this.currentStep = currentStep;
        tracker.getValue().trackCheckoutStep(currentStep);
    }

    /**
     * Example: a presenter attached for PAYMENT that receives an ADDRESS status with message text
     * shows that text with the status button, and confirming routes back to ADDRESS. A status
     * naming PAYMENT itself shows the dialog without navigation, and a blank message falls back to
     * the generic string.
     */
    protected void handleStatus(CheckoutStatus status) {
        view.showProgress(false);
        // The INSTANCE status is handled separately: generic message, no destination step and no
        // navigation.
        if (status.equals(CheckoutStatus.INSTANCE)) {
            view.showErrorResource(R.string.checkout_unknown_error, false, null);
        } else {
            boolean navigateOnConfirm = !currentStep.equals(status.getCheckoutStep());
            if (StringUtils.isEmptyOrNullString(status.getError())) {
                view.showErrorResource(R.string.checkout_unknown_error, navigateOnConfirm, status.getCheckoutStep());
            } else {
                view.showError(status.getError(), navigateOnConfirm, status.getCheckoutStep(), status.getButton());
            }
        }
    }

    public void clear() {
        // A disposed CompositeDisposable disposes anything added later, so the presenter cannot
        // issue new updates after clear.
        disposables.dispose();
    }

    protected void onStepLoaded(CheckoutStepModel step) {
        view.showProgress(false);
        view.showStep(step);
    }

    /**
     * Whichever callback the interactor invokes hides the progress again.
     */
    protected void updateCheckout(CheckoutUpdateModel model) {
        view.showProgress(true);
        disposables.add(interactor.updateStep(model, this::onStepLoaded, this::handleStatus));

    }
}
