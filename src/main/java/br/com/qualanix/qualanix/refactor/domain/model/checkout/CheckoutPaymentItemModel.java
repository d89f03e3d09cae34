package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One payment method. The type string decides the method through CheckoutPaymentType.fromType.
 */
public class CheckoutPaymentItemModel implements Serializable {

    @c_2("available")
    boolean available;

    @c_2("credit_cards")
    List<CheckoutPaymentCreditCardModel> creditCards;

    @c_2("description")
    String description;

    @c_2("id")
    int id;

    @c_2("name")
    String name;

    @c_2("tag_description")
    public String tagDescription;

    @c_2("tag_type")
    public String tagType;

    @c_2("text_template")
    CheckoutPaymentTextTemplateResponse textTemplate;

    @c_2("type")
    String type;

    /**
     * Creates the list on first use. The new card is appended at the end and becomes the only
     * selected card.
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
     * Throws a RuntimeException when type matches no CheckoutPaymentType.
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
