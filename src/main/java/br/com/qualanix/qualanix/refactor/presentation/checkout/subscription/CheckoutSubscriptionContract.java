/*
 * Lists the calls the subscription presenter makes on its view: show products, show the price and
 * savings message, preselect yes or no, and open the payment step with the model, on top of the
 * shared checkout view contract.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionProductModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutView;

import java.util.List;

public interface CheckoutSubscriptionContract extends CheckoutView {
	void showProducts(List<CheckoutSubscriptionProductModel> products);
	void showMessage(String price, String economy);
	void setSubscriptionChoice(boolean wantsHitchhike);
	void showPaymentStep(CheckoutSubscriptionModel model);
}
