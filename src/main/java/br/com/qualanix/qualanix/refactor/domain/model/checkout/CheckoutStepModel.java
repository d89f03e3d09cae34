/*
 * Server response for one checkout step. The code names the current step, and each section object
 * (address, delivery, payment, subscription, user, values, discount club) is present when the JSON
 * includes it.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutStepModel implements Serializable {

    @SerializedName("address")
    CheckoutAddressModel address;

    @SerializedName("code")
    String code;

    @SerializedName("delivery")
    CheckoutDeliveryModel delivery;

    @SerializedName("discount_club_data")
    CheckoutDiscountClubDataModel discountClubData;

    @SerializedName("payment")
    CheckoutPaymentModel payment;

    @SerializedName("subscription")
    CheckoutSubscriptionModel subscription;

    @SerializedName("user")
    CheckoutUserModel user;

    @SerializedName("values")
    CheckoutValuesModel values;

    public CheckoutAddressModel getAddress() {
        return address;
    }

    /**
     * Resolved on each call via fromCode; returns null when the code is missing or unknown, so
     * callers must handle null.
     */
    public CheckoutStep getStep() {
        return CheckoutStep.fromCode(code);
    }

    public CheckoutDeliveryModel getDelivery() {
        return delivery;
    }

    public CheckoutDiscountClubDataModel getDiscountClubData() {
        return discountClubData;
    }

    public CheckoutPaymentModel getPayment() {
        return payment;
    }

    public CheckoutSubscriptionModel getSubscription() {
        return subscription;
    }

    public CheckoutUserModel getUser() {
        return user;
    }

    public CheckoutValuesModel getValues() {
        return values;
    }
}
