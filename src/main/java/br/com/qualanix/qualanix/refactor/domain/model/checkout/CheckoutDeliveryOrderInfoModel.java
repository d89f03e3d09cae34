package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;

/**
 * Order totals for the delivery step, already formatted as display strings.
 */
public class CheckoutDeliveryOrderInfoModel implements Serializable {

    @c_2("display_credits")
    String displayCredits;

    @c_2("display_total")
    String displayTotal;

    @c_2("has_credits")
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
