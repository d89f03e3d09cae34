/*
 * Request body for a shipping query: a postal code and a list of variant/quantity pairs that are
 * added through addVariant after construction.
 */
package br.com.qualanix.qualanix.refactor.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShippingVariantsRequest {

    @SerializedName("postal_code")
    String postalCode;

    @SerializedName("variants")
    List<VariantQuantity> variants;

    public ShippingVariantsRequest(String postalCode) {
        this.postalCode = postalCode;
        // Starts empty so addVariant can append right away; with no calls, the JSON carries an
        // empty variants array.
        this.variants = new ArrayList<>();
    }

    /**
     * Appends without merging: calling addVariant(10, 2) twice gives two
     * {"variant":10,"quantity":2} entries.
     */
    public void addVariant(int variant, int quantity) {
        this.variants.add(new VariantQuantity(variant, quantity));
    }

    private static class VariantQuantity {

        @SerializedName("variant")
        int variant;

        @SerializedName("quantity")
        int quantity;

        VariantQuantity(int variant, int quantity) {
            this.variant = variant;
            this.quantity = quantity;
        }
    }
}
