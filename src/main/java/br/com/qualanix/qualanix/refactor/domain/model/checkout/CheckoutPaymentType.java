/*
 * Enumerates the payment methods, each pairing the wire string sent to and read from the API with
 * a drawable id for its icon. Two lookups exist with different failure rules.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.DrawableIds;

import java.io.Serializable;

public enum CheckoutPaymentType implements Serializable {

    BILLET("billet", R.drawable.ic_billet),
    CREDIT_CARD("creditCard", R.drawable.ic_credit_card),
    PIX("pix", DrawableIds.ic_pix),
    CREDIT("petCredit", 0),
    NU_PAY("nuPay", R.drawable.ic_nu_pay);

    private final int icon;
    private final String type;

    CheckoutPaymentType(String type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    /**
     * Matches the constant name ignoring case, not the wire string, so "credit_card" finds nothing
     * while "CREDIT_CARD" matches. Unknown or null input falls back to BILLET.
     */
    public static CheckoutPaymentType fromName(String name) {
        for (CheckoutPaymentType paymentType : values()) {
            if (paymentType.name().equalsIgnoreCase(name)) {
                return paymentType;
            }
        }
        return BILLET;
    }

    /**
     * Exact, case-sensitive match on the wire string; no match, null included, throws instead of
     * falling back.
     */
    public static CheckoutPaymentType fromType(String type) {
        for (CheckoutPaymentType paymentType : values()) {
            if (paymentType.type.equals(type)) {
                return paymentType;
            }
        }
        throw new RuntimeException(String.format("Invalid payment type: %s", type));
    }

    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

}
