/*
 * Enumerates the checkout steps in order, pairing each API code string with a numeric id from 1 to
 * 6.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

public enum CheckoutStep {

    CART("cart", 1),
    SUBSCRIPTION("subscription", 2),
    USER("user", 3),
    ADDRESS("address", 4),
    DELIVERY("delivery", 5),
    PAYMENT("payment", 6);

    private final String code;
    private final int id;

    CheckoutStep(String code, int id) {
        this.code = code;
        this.id = id;
    }

    /**
     * Case-sensitive lookup by API code; returns null for an unknown or null code.
     */
    public static CheckoutStep fromCode(String code) {
        for (CheckoutStep value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

}
