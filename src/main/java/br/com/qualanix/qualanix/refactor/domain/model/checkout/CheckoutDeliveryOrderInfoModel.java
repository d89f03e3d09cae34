/*
 * Order totals shown with a delivery option: preformatted total and credit strings, plus a flag
 * saying whether credits apply. All fields are read-only after parsing.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutDeliveryOrderInfoModel implements Serializable {

    @SerializedName("display_credits")
    String displayCredits;

    @SerializedName("display_total")
    String displayTotal;

    @SerializedName("has_credits")
    boolean hasCredits;

    public String getDisplayCredits() {
        return displayCredits;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public boolean hasCredits() {
        return hasCredits;
    }

}
