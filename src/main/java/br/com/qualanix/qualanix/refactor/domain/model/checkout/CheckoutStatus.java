/*
 * Holds checkout state read from JSON by Gson through the serialized names; getCheckoutStep turns
 * the raw step code into a CheckoutStep on each call, via CheckoutStep.fromCode.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

public class CheckoutStatus {

    public static final CheckoutStatus INSTANCE = new CheckoutStatus();

    @SerializedName("error")
    String error;

    @SerializedName("step")
    String step;

    @SerializedName("button")
    String button;

    public String getButton() {
        return button;
    }

    public String getError() {
        return error;
    }

    public CheckoutStep getCheckoutStep() {
        return CheckoutStep.fromCode(step);
    }
}
