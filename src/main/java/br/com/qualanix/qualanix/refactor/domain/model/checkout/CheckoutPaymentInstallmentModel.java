/*
 * One installment option for card payment: the count, the per-installment amount and total as
 * doubles with display strings, a label, and whether interest applies. All fields are read-only
 * after parsing.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutPaymentInstallmentModel implements Serializable {

    @SerializedName("amount")
    double amount;

    @SerializedName("count")
    int count;

    @SerializedName("display_amount")
    String displayAmount;

    @SerializedName("display_total")
    String displayTotal;

    @SerializedName("label")
    String label;

    @SerializedName("total")
    double total;

    /**
     * Presumably lets the UI mark options whose total exceeds the plain price; the numeric total
     * is carried separately from displayTotal.
     */
    @SerializedName("with_interest")
    boolean withInterest;

    public double getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public String getLabel() {
        return label;
    }

    public double getTotal() {
        return total;
    }

    public boolean isWithInterest() {
        return withInterest;
    }

}
