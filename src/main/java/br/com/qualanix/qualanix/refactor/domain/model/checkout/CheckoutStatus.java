package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Json.JsonField;

public class CheckoutStatus {

    public static final CheckoutStatus INSTANCE = new CheckoutStatus();

    @JsonField("error")
    String error;

    @JsonField("step")
    String step;

    @JsonField("button")
    String button;

    public String getButton() {
        return button;
    }

    public String getError() {
        return error;
    }

    /**
     * Converts the raw step code on each call, so the field itself always keeps the server's
     * string.
     */
    public CheckoutStep getCheckoutStep() {
        return CheckoutStep.fromCode(step);
    }
}
