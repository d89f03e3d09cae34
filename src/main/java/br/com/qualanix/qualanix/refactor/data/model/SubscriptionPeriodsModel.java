/*
 * Pairs a period length in days with its message, both read from JSON and exposed through getters
 * only.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubscriptionPeriodsModel implements Serializable {

    @SerializedName("days")
    private int days;

    @SerializedName("message")
    private String message;

    public int getDays() {
        return days;
    }

    public String getMessage() {
        return message;
    }

}
