/*
 * Contract a CheckoutPresenter drives: toggling progress, moving to the next step, and showing
 * errors with an optional step to navigate to once the user confirms.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;

public interface CheckoutView {
    void showProgress(boolean show);

    void showStep(CheckoutStepModel checkoutStepModel);

    void showErrorResource(int messageRes, boolean navigateOnConfirm, CheckoutStep originStep);

    void showError(String error, boolean navigateOnConfirm, CheckoutStep originStep, String button);
}
