/*
 * Describes one shipping rate read from JSON: a numeric cost and estimated business days, their
 * preformatted display strings, a name, and an order-info object whose type is nested in
 * DeliveryOptionModel. Every member is a getter returning its field as is.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryOptionModel;

import java.io.Serializable;

public class ShippingRateModel implements Serializable {

    @SerializedName("cost")
    float cost;
    @SerializedName("display_cost")
    String displayCost;
    /**
     * Display text for the delivery interval, from a key separate from the numeric estimate in
     * estimateBusinessDays.
     */
    @SerializedName("display_interval_business_days")
    String displayIntervalBusinessDays;
    @SerializedName("estimate_business_days")
    int estimateBusinessDays;
    @SerializedName("name")
    String name;
    /**
     * Reuses DeliveryOptionModel's nested OrderInfoModel type, so the order_info key maps to the
     * same class in both models.
     */
    @SerializedName("order_info")
    DeliveryOptionModel.OrderInfoModel orderInfo;

    public float getCost() {
        return cost;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public String getDisplayIntervalBusinessDays() {
        return displayIntervalBusinessDays;
    }

    public int getEstimateBusinessDays() {
        return estimateBusinessDays;
    }

    public DeliveryOptionModel.OrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public String getName() {
        return name;
    }

}
