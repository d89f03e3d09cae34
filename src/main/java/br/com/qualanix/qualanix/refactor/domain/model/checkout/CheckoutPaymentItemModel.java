/*
 * One payment method offered at checkout: availability, texts, tag info and the wire type string.
 * For card methods it also holds the saved-card list. addCreditCard appends a card and makes it
 * the sole selected one. getPaymentType maps the type string to CheckoutPaymentType on every call.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutPaymentItemModel implements Serializable {

    @SerializedName("available")
    boolean available;

    @SerializedName("credit_cards")
    List<CheckoutPaymentCreditCardModel> creditCards;

    @SerializedName("description")
    String description;

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("tag_description")
    public String tagDescription;

    @SerializedName("tag_type")
    public String tagType;

    @SerializedName("text_template")
    CheckoutPaymentTextTemplateResponse textTemplate;

    @SerializedName("type")
    String type;

    /**
     * Creates the list on first use, since JSON may omit credit_cards. It then clears every
     * selected flag, so after the call only the new card, appended at the end, is selected.
     */
    public void addCreditCard(CheckoutPaymentCreditCardModel creditCard) {
        if (creditCards == null) {
            creditCards = new ArrayList<>();
        }
        for (CheckoutPaymentCreditCardModel item : creditCards) {
            item.setSelected(false);
        }
        creditCard.setSelected(true);
        creditCards.add(creditCard);
    }

    public List<CheckoutPaymentCreditCardModel> getCreditCards() {
        return creditCards;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public CheckoutPaymentTextTemplateResponse getTextTemplate() {
        return textTemplate;
    }

    /**
     * Delegates to fromType, which throws RuntimeException for a type string that no enum constant
     * declares, including null.
     */
    public CheckoutPaymentType getPaymentType() {
        return CheckoutPaymentType.fromType(type);
    }

    public boolean isAvailable() {
        return available;
    }

    public String getName() {
        return name;
    }
}
