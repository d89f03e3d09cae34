package br.com.qualanix.qualanix.refactor.rest.request;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionProductModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionUpdateRequest {

    @Nc.c_2("subscription")
    SubscriptionData subscription;

    public SubscriptionUpdateRequest(SubscriptionModel model) {
        subscription = new SubscriptionData(model);
    }

    /**
     * Unlike the create request, dates are sent as the model already holds them, with no
     * reformatting.
     */
    static class SubscriptionData {

        @Nc.c_2("id")
        long id;

        @Nc.c_2("next_delivery_date")
        String nextDeliveryDate;

        @Nc.c_2("next_order_date")
        String nextOrderDate;

        @Nc.c_2("name")
        String name;

        @Nc.c_2("period")
        int period;

        @Nc.c_2("products")
        List<ProductData> products;

        @Nc.c_2("ship_address_id")
        int shipAddressId;

        @Nc.c_2("payment_id")
        long paymentId;

        @Nc.c_2("installments")
        int installments;

        SubscriptionData(SubscriptionModel model) {
            this.id = model.getId();
            this.nextDeliveryDate = model.getNextDeliveryDate();
            this.nextOrderDate = model.getNextOrderDate();
            this.name = model.getName();
            this.period = model.getPeriod();
            this.products = new ArrayList<>();

            // Only variant id and quantity are copied, so per-product behavior is not sent here.
            for (SubscriptionProductModel product : model.getProducts()) {
                this.products.add(new ProductData(product.getVariantId(), product.getQuantity()));
            }

            // A missing address or card leaves that id at 0 instead of throwing, and 0 is what
            // gets sent.
            if (model.getAddress() != null) {
                this.shipAddressId = model.getAddress().getId();
            }

            if (model.getCreditCard() != null) {
                this.paymentId = model.getCreditCard().getId();
            }

            this.installments = model.getInstallments();
        }

        static class ProductData {

            @Nc.c_2("variant_id")
            long variantId;

            @Nc.c_2("quantity")
            int quantity;

            ProductData(long variantId, int quantity) {
                this.variantId = variantId;
                this.quantity = quantity;
            }

        }

    }

}
