/*
 * Holds a finished Card and serialises it by hand into the JSON that encryption needs. The Builder
 * fixes the generation time when it is created and passes each setter through to the library's
 * Card.Builder.
 */
package payment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import adyen.com.adyencse.pojo.Card;

/**
 * Card data for client-side encryption, stamped with the time it was built. Its text form is the
 * card's JSON that Adyen's client-side encryption takes.
 */
public class PayloadData {

    private final Card card;

    /**
     * The constructor is private, so an instance comes only from Builder.build.
     */
    private PayloadData(Card card) {
        this.card = card;
    }

    /**
     * The card's whole JSON (Card.toString is the library's masked text for logs, with the number's
     * first three digits only).
     */
    @Override
    public String toString() {
        // The format is built on each call, so no SimpleDateFormat instance is shared between
        // threads. A generation time of 14:05:09.123 UTC gets the time part T14:05:09.123Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The pattern writes a literal Z, so the time has to be formatted in UTC; in local time
        // the text would carry the wrong offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new JSONObject()
                    .put("generationtime", format.format(card.getGenerationTime()))
                    .put("number", card.getNumber())
                    .put("holderName", card.getCardHolderName())
                    .put("cvc", card.getCvc())
                    .put("expiryMonth", card.getExpiryMonth())
                    .put("expiryYear", card.getExpiryYear())
                    .toString();
        } catch (JSONException e) {
            // A JSON failure returns empty text, not an exception, so callers get an empty
            // payload.
            return "";
        }
    }

    public static class Builder {

        /**
         * The generation time is set once here; the setters below only add card fields.
         */
        private final Card.Builder card;

        public Builder(Date generationTime) {
            card = new Card.Builder().setGenerationTime(generationTime);
        }

        public Builder setNumber(String number) {
            card.setNumber(number);
            return this;
        }

        public Builder setSecurityCode(String securityCode) {
            // The security code is stored as the card's cvc.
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
