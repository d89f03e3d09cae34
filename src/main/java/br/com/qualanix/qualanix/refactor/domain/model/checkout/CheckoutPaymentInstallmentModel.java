package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;

/**
 * One installment choice. amount and total are raw numbers; the display fields hold the same
 * values already formatted.
 */
public class CheckoutPaymentInstallmentModel implements Serializable {

    @c_2("amount")
    double amount;

    @c_2("count")
    int count;

    @c_2("display_amount")
    String displayAmount;

    @c_2("display_total")
    String displayTotal;

    @c_2("label")
    String label;

    @c_2("total")
    double total;

    @c_2("with_interest")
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
