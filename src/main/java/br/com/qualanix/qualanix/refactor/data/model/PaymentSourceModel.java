/*
 * Holds the card details from a payment's source object as Gson reads it: card type from cc_type,
 * last digits and holder name, each returned unchanged.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PaymentSourceModel implements Serializable {
    @SerializedName("cc_type")
    String creditCardType;
    @SerializedName("last_digits")
    String creditCardLastDigits;
    @SerializedName("name")
    String creditCardHolderName;

    public String getCreditCardHolderName() {
        return creditCardHolderName;
    }

    public String getCreditCardLastDigits() {
        return creditCardLastDigits;
    }

    public String getCreditCardType() {
        return creditCardType;
    }
}
