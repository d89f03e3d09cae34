package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;

/**
 * Public fields with no getters. Reads and writes go directly to the fields.
 */
public class CheckoutDiscountClubDataModel implements Serializable {

    @c_2("label")
    public String label;

    @c_2("payment_message")
    public String paymentMessage;

    @c_2("terms_url")
    public String termsUrl;

    @c_2("value")
    public String value;

}
