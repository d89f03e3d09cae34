package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;
import java.util.List;

public class OrderTimelineModel implements Serializable {
    @Nc.c_2("image_label")
    String imageLabel;
    @Nc.c_2("items")
    List<OrderTimelineItemModel> items;
    @Nc.c_2("alert")
    OrderTimelineAlertModel alert;

    public OrderTimelineAlertModel getAlert() {
        return alert;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    /**
     * Returns the stored list or null; there is no empty-list fallback as in
     * OrderModel.getShipments.
     */
    public List<OrderTimelineItemModel> getItems() {
        return items;
    }
}
