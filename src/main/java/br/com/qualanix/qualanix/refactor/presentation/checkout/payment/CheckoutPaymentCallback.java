/*
 * Lets the payment fragments hand results back to the checkout screen. It can open the NuPay
 * option, submit a ready update model or submit card data, and it is Serializable.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.payment;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;

import java.io.Serializable;

public interface CheckoutPaymentCallback extends Serializable {

    void openSelectedPayment();

    void submitUpdate(CheckoutUpdateModel model);

    void submitCreditCard(int itemId, int index, CheckoutPaymentCreditCardModel card, String cvc);
}
