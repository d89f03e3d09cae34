/*
 * Copies an existing SubscriptionModel into the JSON body for an update, nested under a single
 * subscription key. The dates and name are passed through as the model holds them, and each
 * product is reduced to its variant id and quantity. The address and credit card contribute only
 * their ids.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionProductModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionUpdateRequest {

    @SerializedName("subscription")
    SubscriptionData subscription;

    public SubscriptionUpdateRequest(SubscriptionModel model) {
        subscription = new SubscriptionData(model);
    }

    static class SubscriptionData {

        @SerializedName("id")
        long id;

        @SerializedName("next_delivery_date")
        String nextDeliveryDate;

        @SerializedName("next_order_date")
        String nextOrderDate;

        @SerializedName("name")
        String name;

        @SerializedName("period")
        int period;

        @SerializedName("products")
        List<ProductData> products;

        @SerializedName("ship_address_id")
        int shipAddressId;

        @SerializedName("payment_id")
        long paymentId;

        @SerializedName("installments")
        int installments;

        SubscriptionData(SubscriptionModel model) {
            this.id = model.getId();
            this.nextDeliveryDate = model.getNextDeliveryDate();
            this.nextOrderDate = model.getNextOrderDate();
            this.name = model.getName();
            this.period = model.getPeriod();
            this.products = new ArrayList<>();

            // Products keep the model's order, and no product data besides variant id and quantity
            // is sent.
            for (SubscriptionProductModel product : model.getProducts()) {
                this.products.add(new ProductData(product.getVariantId(), product.getQuantity()));
            }

            // With no address or card, shipAddressId and paymentId stay at the int and long
            // default of 0, and Gson sends that value.
            if (model.getAddress() != null) {
                this.shipAddressId = model.getAddress().getId();
            }

            if (model.getCreditCard() != null) {
                this.paymentId = model.getCreditCard().getId();
            }

            this.installments = model.getInstallments();
        }

        static class ProductData {

            /**
             * Stored as long here, while SubscriptionCreateRequest sends variant_id as an int.
             */
            @SerializedName("variant_id")
            long variantId;

            @SerializedName("quantity")
            int quantity;

            ProductData(long variantId, int quantity) {
                this.variantId = variantId;
                this.quantity = quantity;
            }

        }

    }

}
