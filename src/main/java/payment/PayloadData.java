package payment;

import java.util.Date;

import adyen.com.adyencse.pojo.Card;

/**
 * Card data for client-side encryption, stamped with the time it was built. Its text form is the
 * one Adyen's client-side encryption takes, made by the library's Card.
 */
public class PayloadData {

    private final Card card;

    private PayloadData(Card card) {
        this.card = card;
    }

    @Override
    public String toString() {
        return card.toString();
    }

    public static class Builder {

        private final Card.Builder card;

        public Builder(Date generationTime) {
            card = new Card.Builder().setGenerationTime(generationTime);
        }

        public Builder setNumber(String number) {
            card.setNumber(number);
            return this;
        }

        public Builder setSecurityCode(String securityCode) {
            card.setCvc(securityCode);
            return this;
        }

        public Builder setExpiryMonth(String expiryMonth) {
            card.setExpiryMonth(expiryMonth);
            return this;
        }

        public Builder setExpiryYear(String expiryYear) {
            card.setExpiryYear(expiryYear);
            return this;
        }

        public Builder setHolderName(String holderName) {
            card.setHolderName(holderName);
            return this;
        }

        public PayloadData build() {
            return new PayloadData(card.build());
        }
    }
}
