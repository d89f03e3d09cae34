/*
 * Receives a chosen period length in days and is Serializable.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import java.io.Serializable;

public interface CheckoutSubscriptionCallback extends Serializable {
    void onPeriodSelected(int days);
}
