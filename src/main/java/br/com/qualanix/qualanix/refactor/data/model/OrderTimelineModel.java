/*
 * Holds a shipment timeline as Gson reads it: an image label, the list of step items and an alert.
 * None of the getters fills in missing values, so items and alert may be null.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OrderTimelineModel implements Serializable {
    @SerializedName("image_label")
    String imageLabel;
    @SerializedName("items")
    List<OrderTimelineItemModel> items;
    @SerializedName("alert")
    OrderTimelineAlertModel alert;

    public OrderTimelineAlertModel getAlert() {
        return alert;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    public List<OrderTimelineItemModel> getItems() {
        return items;
    }
}
