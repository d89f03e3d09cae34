package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutShopAddressModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shipment of an order. Only id, number and state have setters; the other fields are private and
 * read-only, except the public shopAddress.
 */
public class OrderShipmentModel implements Serializable {
    @Nc.c_2("id")
    private int id;
    @Nc.c_2("number")
    private String number;
    @Nc.c_2("state")
    private String state;
    @Nc.c_2("severity")
    private ShipmentSeverityModel shipmentSeverityModel;
    @Nc.c_2("live_trackable")
    private boolean liveTrackable;
    @Nc.c_2("status")
    private String status;
    @Nc.c_2("estimated_delivery_date")
    private String estimatedDeliveryDate;
    @Nc.c_2("delivery_message")
    private String deliveryMessage;
    @Nc.c_2("shipping_rates")
    private List<ShippingRateModel> shippingRates = new ArrayList<>();
    @Nc.c_2("selected_shipping_rate")
    private ShippingRateModel selectedShippingRate;
    /**
     * manifestModels has no default and may be null, unlike shippingRates, which starts as an
     * empty list.
     */
    @Nc.c_2("manifest")
    private List<ManifestModel> manifestModels;
    @Nc.c_2("carrier")
    private String carrier;
    @Nc.c_2("shop_address")
    public CheckoutShopAddressModel shopAddress;
    @Nc.c_2("timeline")
    private OrderTimelineModel timeline;
    @Nc.c_2("shipped_at")
    private String shippedAt;
    @Nc.c_2("tracking_url")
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

    /**
     * Fixed value, the same for every shipment; nothing in the shipment data changes it.
     */
    public int getMaxAttempts() {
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
