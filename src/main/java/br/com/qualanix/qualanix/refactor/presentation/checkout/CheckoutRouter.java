/*
 * Navigation contract that the checkout activity fulfils; step views reach it by casting their
 * context.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;

public interface CheckoutRouter {
    void goToStep(CheckoutStep step);

    void openStep(CheckoutStepModel step);
}
