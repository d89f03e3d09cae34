package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

public class PossibleInstallmentModel implements Serializable {
    @Nc.c_2("with_interest")
    boolean withInterest;
    /**
     * amount and displayAmount are separate fields with no setters; nothing here keeps the two
     * consistent.
     */
    @Nc.c_2("amount")
    float amount;
    @Nc.c_2("display_amount")
    String displayAmount;
    @Nc.c_2("count")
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
