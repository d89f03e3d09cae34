/*
 * Holds one shipment of an order as Gson reads it: tracking state and status, delivery estimate
 * and message, the selected shipping rate, manifest entries, carrier, shop address, tracking URL
 * and a timeline of delivery steps. Most fields are private and can only be read. Only id, number
 * and state have setters, so every other value comes from deserialization alone.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderShipmentModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("number")
    private String number;
    @SerializedName("state")
    private String state;
    @SerializedName("severity")
    private ShipmentSeverityModel shipmentSeverityModel;
    @SerializedName("live_trackable")
    private boolean liveTrackable;
    @SerializedName("status")
    private String status;
    @SerializedName("estimated_delivery_date")
    private String estimatedDeliveryDate;
    @SerializedName("delivery_message")
    private String deliveryMessage;
    /**
     * Starts empty and is filled from shipping_rates; selectedShippingRate is read separately,
     * from its own key.
     */
    @SerializedName("shipping_rates")
    private List<ShippingRateModel> shippingRates = new ArrayList<>();
    @SerializedName("selected_shipping_rate")
    private ShippingRateModel selectedShippingRate;
    /**
     * Has no initializer, so it stays null when the JSON has no manifest key.
     */
    @SerializedName("manifest")
    private List<ManifestModel> manifestModels;
    @SerializedName("carrier")
    private String carrier;
    /**
     * Public and without a getter, so callers read shopAddress directly.
     */
    @SerializedName("shop_address")
    public CheckoutShopAddressModel shopAddress;
    /**
     * Nests an OrderTimelineModel, which carries its own list of steps and an alert.
     */
    @SerializedName("timeline")
    private OrderTimelineModel timeline;
    @SerializedName("shipped_at")
    private String shippedAt;
    @SerializedName("tracking_url")
    private String trackingUrl;

    public String getCarrier() {
        return carrier;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public int getId() {
        return id;
    }

    public boolean isLiveTrackable() {
        return liveTrackable;
    }

    public List<ManifestModel> getManifestModels() {
        return manifestModels;
    }

    public String getNumber() {
        return number;
    }

    public ShippingRateModel getSelectedShippingRate(){ return selectedShippingRate; }

    public ShipmentSeverityModel getShipmentSeverityModel() {
        return shipmentSeverityModel;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public OrderTimelineModel getTimeline() { return timeline; }

    public int getMaxAttempts() {
        // A fixed value, the same for every shipment and not read from JSON.
        return 5;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setState(String state) {
        this.state = state;
    }
}
