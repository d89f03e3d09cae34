/*
 * Discount club texts and value from the checkout JSON, held in public fields that callers read
 * and write directly.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutDiscountClubDataModel implements Serializable {

    @SerializedName("label")
    public String label;

    @SerializedName("payment_message")
    public String paymentMessage;

    @SerializedName("terms_url")
    public String termsUrl;

    @SerializedName("value")
    public String value;

}
