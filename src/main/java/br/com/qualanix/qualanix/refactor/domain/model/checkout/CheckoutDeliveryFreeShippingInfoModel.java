/*
 * Carries the free-shipping threshold from the delivery JSON. Each amount comes both as a raw
 * float and as a preformatted display string. There are no setters, so values come only from
 * deserialization.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutDeliveryFreeShippingInfoModel implements Serializable {

    @SerializedName("display_min_value")
    String displayMinValue;

    @SerializedName("display_remaining_value")
    String displayRemainingValue;

    @SerializedName("min_value")
    float minValue;

    @SerializedName("remaining_value")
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
