package br.com.qualanix.qualanix.refactor.presentation.checkout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;

import ee.a_2;
import ee.b_2;

import ne.h_2;

import org.koin.java.KoinJavaComponent;

/**
 * Base for step presenters. Subscriptions are kept until clear() is called.
 */
public class CheckoutPresenter {
    private a_2 disposables;
    private final h_2<CheckoutAnalytics> tracker = KoinJavaComponent.e(CheckoutAnalytics.class);

    protected final CheckoutInteractor interactor;

    private CheckoutView view;
    private CheckoutStep currentStep;

    protected CheckoutPresenter(CheckoutInteractor interactor) {
        this.interactor = interactor;
        disposables = new a_2();
    }

    protected void addDisposable(b_2 disposable) {
        disposables.c(disposable);
    }

    /**
     * Must run before any update, because handleStatus and onStepLoaded dereference view and
     * currentStep. Each call also tracks the step.
     */
    protected void attach(CheckoutView view, CheckoutStep currentStep) {
        this.view = view;
        this.currentStep = currentStep;
        tracker.getValue().trackCheckoutStep(currentStep);
    }

    protected void handleStatus(CheckoutStatus status) {
        view.showProgress(false);
        // The INSTANCE status carries no step, so it shows a generic error with no navigation.
        if (status.equals(CheckoutStatus.INSTANCE)) {
            view.showErrorResource(R.string.checkout_unknown_error, false, null);
        } else {
            // Navigation happens only when the status points at a different step from the one this
            // presenter serves.
            boolean navigateOnConfirm = !currentStep.equals(status.getCheckoutStep());
            // A null or empty error text falls back to the generic message but keeps the status
            // step for navigation.
            if (StringUtils.isEmptyOrNullString(status.getError())) {
                view.showErrorResource(R.string.checkout_unknown_error, navigateOnConfirm, status.getCheckoutStep());
            } else {
                view.showError(status.getError(), navigateOnConfirm, status.getCheckoutStep(), status.getButton());
            }
        }
    }

    public void clear() {
        disposables.dispose();
    }

    protected void onStepLoaded(CheckoutStepModel step) {
        view.showProgress(false);
        view.showStep(step);
    }

    protected void updateCheckout(CheckoutUpdateModel model) {
        // Both the success and failure callbacks hide this progress again.
        view.showProgress(true);
        disposables.c(interactor.updateStep(model, this::onStepLoaded, this::handleStatus));

    }
}
