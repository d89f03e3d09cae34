package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;

/**
 * One checkout step as returned by the server. Each section belongs to one step, so the others may
 * be null.
 */
public class CheckoutStepModel implements Serializable {

    @c_2("address")
    CheckoutAddressModel address;

    @c_2("code")
    String code;

    @c_2("delivery")
    CheckoutDeliveryModel delivery;

    @c_2("discount_club_data")
    CheckoutDiscountClubDataModel discountClubData;

    @c_2("payment")
    CheckoutPaymentModel payment;

    @c_2("subscription")
    CheckoutSubscriptionModel subscription;

    @c_2("user")
    CheckoutUserModel user;

    @c_2("values")
    CheckoutValuesModel values;

    public CheckoutAddressModel getAddress() {
        return address;
    }

    /**
     * Null when the code is unknown or absent.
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
