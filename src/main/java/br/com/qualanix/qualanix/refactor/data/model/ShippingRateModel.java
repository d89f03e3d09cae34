package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.refactor.domain.model.DeliveryOptionModel;

import java.io.Serializable;

/**
 * A shipping option with a numeric cost and its separate display string. Nothing here keeps the
 * two consistent. orderInfo may be null.
 */
public class ShippingRateModel implements Serializable {

    @Nc.c_2("cost")
    float cost;
    @Nc.c_2("display_cost")
    String displayCost;
    @Nc.c_2("display_interval_business_days")
    String displayIntervalBusinessDays;
    @Nc.c_2("estimate_business_days")
    int estimateBusinessDays;
    @Nc.c_2("name")
    String name;
    @Nc.c_2("order_info")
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
        // A whole number of business days. The interval text is a separate field that is not
        // derived from it.
        return estimateBusinessDays;
    }

    public DeliveryOptionModel.OrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public String getName() {
        return name;
    }

}
