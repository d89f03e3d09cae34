/*
 * Represents a credit card at the payment step. Saved cards arrive from JSON with id, last digits,
 * type and selected flag. Newly entered cards are built by createCreditCard, which also keeps the
 * full number, holder, expiry and CVV in fields without SerializedName. The card type is stored as
 * its name string and turned back into a CreditCardTypeModel on each getCreditCardType call.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;

import java.io.Serializable;

public class CheckoutPaymentCreditCardModel implements Serializable {

    private String cvv;

    private String digits;

    private String holderName;

    @SerializedName("id")
    int id;

    @SerializedName("is_selected")
    boolean isSelected;

    @SerializedName("last_digits")
    String lastDigits;

    private String month;

    @SerializedName("cc_type")
    String type;

    private String year;

    /**
     * Builds a card locally from form input; the id stays 0 because only deserialized cards carry
     * one.
     */
    public static CheckoutPaymentCreditCardModel createCreditCard(
            CreditCardTypeModel cardType,
            String digits,
            String holderName,
            String month,
            String year,
            String ccv
    ) {
        CheckoutPaymentCreditCardModel model = new CheckoutPaymentCreditCardModel();
        model.type = cardType.getName();
        // Keeps the last four characters, so digits "1234567890123456" gives "3456"; digits must
        // have at least four characters or substring throws.
        model.lastDigits = digits.substring(digits.length() - 4);
        model.cvv = ccv;
        // Prepends "20" to the year text, so the two-digit year from the form becomes four digits;
        // a year already in four digits would gain two more.
        model.year = String.format("20%s", year);
        model.holderName = holderName;
        model.month = month;
        model.digits = digits;
        return model;
    }

    public String getCvv() {
        return cvv;
    }

    public String getDigits() {
        return digits;
    }

    public String getHolderName() {
        return holderName;
    }

    public int getId() {
        return id;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getMonth() {
        return month;
    }

    public CreditCardTypeModel getCreditCardType() {
        return CreditCardTypeModel.fromName(type);
    }

    public String getYear() {
        return year;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
