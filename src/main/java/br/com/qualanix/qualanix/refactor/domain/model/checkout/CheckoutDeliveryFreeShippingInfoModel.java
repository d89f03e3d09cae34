package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;

/**
 * Carries the free-shipping threshold twice: as raw float amounts and as strings already formatted
 * for display.
 */
public class CheckoutDeliveryFreeShippingInfoModel implements Serializable {

    @c_2("display_min_value")
    String displayMinValue;

    @c_2("display_remaining_value")
    String displayRemainingValue;

    @c_2("min_value")
    float minValue;

    @c_2("remaining_value")
    float remainingValue;

    public String getDisplayMinValue() {
        return displayMinValue;
    }

    public String getDisplayRemainingValue() {
        return displayRemainingValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getRemainingValue() {
        return remainingValue;
    }

}
