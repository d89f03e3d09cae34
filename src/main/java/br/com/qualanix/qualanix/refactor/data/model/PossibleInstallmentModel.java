/*
 * Holds one installment option as Gson reads it: the number of installments, a numeric amount, a
 * display string for that amount and whether interest applies. The numeric amount and the display
 * string come separately from the JSON and are never derived from each other here.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PossibleInstallmentModel implements Serializable {
    @SerializedName("with_interest")
    boolean withInterest;
    @SerializedName("amount")
    float amount;
    @SerializedName("display_amount")
    String displayAmount;
    @SerializedName("count")
    int count;

    public float getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public boolean isWithInterest() {
        return withInterest;
    }
}
