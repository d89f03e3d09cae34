/*
 * Builds the JSON body that creates a subscription from a SubscriptionDraftModel, the user's email
 * and a source marker. The constructor copies the scheduling, address, payment and installment
 * data into a nested SubscriptionBody, formatting both dates with one pattern. addProducts then
 * turns each draft product into an entry of a ProductBody array. Gson writes everything under a
 * single subscription key.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.refactor.data.model.CreateSubscriptionProduct;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionDraftModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.List;

public class SubscriptionCreateRequest {


    /**
     * Source retention means the annotation is dropped at compile time and is not visible through
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestMarker {
    }


    public static final String PRODUCT_TYPE = "subscription_product";
    public static final String TAB_TYPE = "subscription_tab";
    public static final String ORDERS_TYPE = "subscription_orders";
    public static final String CONFIRMATION_TYPE = "subscription_confirmation";

    @SerializedName("subscription")
    SubscriptionBody subscription;

    public SubscriptionCreateRequest(SubscriptionDraftModel subscriptionDraft,
                                     String userEmail,
                                     String requestMarker) {
        // The delivery date arrives as epoch milliseconds and is wrapped in a Calendar for
        // DateUtils, while the order date is passed to DateUtils directly.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(subscriptionDraft.getDeliveryDate());

        subscription = new SubscriptionBody();
        subscription.source = requestMarker;

        // Both dates use the same pattern, with milliseconds and a trailing zone field.
        subscription.nextOrderDate = DateUtils.format(subscriptionDraft.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        subscription.nextDeliveryDate = DateUtils.format(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        subscription.name = subscriptionDraft.getName();
        subscription.email = userEmail;
        subscription.shipAddressId = subscriptionDraft.getAddress().getId();
        subscription.period = subscriptionDraft.getInterval();
        subscription.paymentId = subscriptionDraft.getCreditCardId();
        // A draft without an installment choice is sent as a single installment.
        subscription.installments =
                subscriptionDraft.getInstallment() == null ? 1 : subscriptionDraft.getInstallment().getCount();

        addProducts(subscriptionDraft.getProducts());
    }

    private void addProducts(List<CreateSubscriptionProduct> productList) {
        // The array is sized to the list, so an empty product list yields an empty skus array, and
        // the entries keep list order.
        subscription.skus = new ProductBody[productList.size()];

        for (int i = 0; i < productList.size(); i++) {
            subscription.skus[i] = new ProductBody(productList.get(i));
        }
    }

    private static class SubscriptionBody {
        @SerializedName("source")
        String source;

        @SerializedName("next_order_date")
        String nextOrderDate;

        @SerializedName("next_delivery_date")
        String nextDeliveryDate;

        @SerializedName("name")
        String name;

        @SerializedName("email")
        String email;

        @SerializedName("period")
        int period;

        @SerializedName("ship_address_id")
        int shipAddressId;

        @SerializedName("payment_id")
        long paymentId;

        @SerializedName("installments")
        int installments;

        @SerializedName("skus")
        ProductBody[] skus;
    }

    private static class ProductBody {
        @SerializedName("variant_id")
        int variantId;

        @SerializedName("quantity")
        int quantity;

        @SerializedName("behavior")
        String behavior;

        public ProductBody(CreateSubscriptionProduct product) {
            this.variantId = product.getVariantId();
            this.quantity = product.getQuantity();
            // Hitchhike products are sent with behavior hitchhike, and every other product gets
            // default.
            this.behavior = product.isHitchhike() ? "hitchhike"
                    : "default";
        }
    }
}
