package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * One delivery option. Server data fills the annotated fields. selectedPickupAddress and the
 * selection flag are also changed locally.
 */
public class CheckoutDeliveryItemModel implements Serializable {

    @c_2("badge")
    String badge;

    @c_2("deliveries")
    List<SplitDelivery> deliveries;

    @c_2("deliveries_split")
    boolean deliveriesSplit;

    @c_2("deliveries_title")
    String deliveriesTitle;

    @c_2("display_cost")
    String displayCost;

    @c_2("display_days_to_delivery")
    String displayDaysToDelivery;

    @c_2("has_pickup_options")
    boolean hasPickupOptions;

    @c_2("id")
    int id;

    @c_2("is_selected")
    boolean isSelected;

    @c_2("name")
    String name;

    @c_2("order_info")
    CheckoutDeliveryOrderInfoModel orderInfo;

    @c_2("pickup_options")
    List<CheckoutPickupOptionModel> pickupOptions;

    /**
     * Not annotated and starts null. Only client code sets it.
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
     * Changes only this local copy. The choice reaches the server through
     * CheckoutUpdateModel.forDelivery, which sends just the id.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One part of a split delivery, with its own days, note and products.
     */
    public static class SplitDelivery implements Serializable {

        @c_2("delivery_days")
        String days;

        @c_2("note")
        String note;

        @c_2("products")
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
     * A product shown inside a split delivery.
     */
    public static class SplitDeliveryProducts implements Serializable {

        @c_2("image")
        String image;
        @c_2("name")
        String name;
        @c_2("promotional")
        boolean promotional;
        @c_2("quantity")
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
