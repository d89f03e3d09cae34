/*
 * Describes one shipping option offered at the delivery step, as read from JSON. It covers cost,
 * time and badge text, an optional split of the order into several shipments, pickup choices and
 * order totals. The selected flag and selectedPickupAddress are the only fields that code can
 * change after parsing; everything else is exposed read-only.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckoutDeliveryItemModel implements Serializable {

    @SerializedName("badge")
    String badge;

    @SerializedName("deliveries")
    List<SplitDelivery> deliveries;

    /**
     * Parsed from deliveries_split independently of the deliveries list; nothing here keeps the
     * flag and the list in agreement.
     */
    @SerializedName("deliveries_split")
    boolean deliveriesSplit;

    @SerializedName("deliveries_title")
    String deliveriesTitle;

    @SerializedName("display_cost")
    String displayCost;

    @SerializedName("display_days_to_delivery")
    String displayDaysToDelivery;

    /**
     * Also parsed independently of pickupOptions, so callers should not assume the list is
     * non-empty when this is true.
     */
    @SerializedName("has_pickup_options")
    boolean hasPickupOptions;

    @SerializedName("id")
    int id;

    @SerializedName("is_selected")
    boolean isSelected;

    @SerializedName("name")
    String name;

    @SerializedName("order_info")
    CheckoutDeliveryOrderInfoModel orderInfo;

    @SerializedName("pickup_options")
    List<CheckoutPickupOptionModel> pickupOptions;

    /**
     * Has no SerializedName and starts as null, so it holds only what client code assigns after
     * parsing.
     */
    public String selectedPickupAddress = null;

    public String getBadge() {
        return badge;
    }

    public List<SplitDelivery> getDeliveries() {
        return deliveries;
    }

    public String getDeliveriesTitle() {
        return deliveriesTitle;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public String getDisplayDaysToDelivery() {
        return displayDaysToDelivery;
    }

    public int getId() {
        return id;
    }

    public CheckoutDeliveryOrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public String getName() {
        return name;
    }

    public List<CheckoutPickupOptionModel> getPickupOptions() {
        return pickupOptions;
    }

    public boolean isDeliveriesSplit() {
        return deliveriesSplit;
    }

    public boolean hasPickupOptions() {
        return hasPickupOptions;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this item; clearing the flag on sibling items in CheckoutDeliveryModel.getList
     * is the caller's job.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One shipment within a split delivery: its day text, an optional note and the products it
     * contains.
     */
    public static class SplitDelivery implements Serializable {

        @SerializedName("delivery_days")
        String days;

        @SerializedName("note")
        String note;

        @SerializedName("products")
        List<SplitDeliveryProducts> products;

        public String getDays() {
            return days;
        }

        public String getNote() {
            return note;
        }

        public List<SplitDeliveryProducts> getProducts() {
            return products;
        }
    }

    /**
     * A product line in a split shipment, giving the image, name, quantity and promotional flag
     * for display.
     */
    public static class SplitDeliveryProducts implements Serializable {

        @SerializedName("image")
        String image;
        @SerializedName("name")
        String name;
        @SerializedName("promotional")
        boolean promotional;
        @SerializedName("quantity")
        int quantity;

        public String getImage() {
            return image;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isPromotional() {
            return promotional;
        }

        public String getName() {
            return name;
        }
    }

}
