package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

public class PaymentSourceModel implements Serializable {
    @Nc.c_2("cc_type")
    String creditCardType;
    /**
     * Last digits are kept as a String, so leading zeros survive; "0042" as an int would become
     * 42.
     */
    @Nc.c_2("last_digits")
    String creditCardLastDigits;
    @Nc.c_2("name")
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
