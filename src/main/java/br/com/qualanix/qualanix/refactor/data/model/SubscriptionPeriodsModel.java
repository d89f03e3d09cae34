package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Pairs a period length in days with its message. Both fields are read-only.
 */
public class SubscriptionPeriodsModel implements Serializable {

    @Nc.c_2("days")
    private int days;

    @Nc.c_2("message")
    private String message;

    public int getDays() {
        return days;
    }

    public String getMessage() {
        return message;
    }

}
