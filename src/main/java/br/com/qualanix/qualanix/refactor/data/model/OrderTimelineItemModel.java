/*
 * Holds one step of a shipment timeline as Gson reads it: when it occurred, an image label, a
 * title, and the reached and current flags. Both flags stay false when the JSON omits them.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderTimelineItemModel implements Serializable {
    @SerializedName("occurred")
    String occurred;
    @SerializedName("image_label")
    String imageLabel;
    @SerializedName("title")
    String title;
    @SerializedName("reached")
    boolean reached;
    @SerializedName("current")
    boolean current;

    public String getImageLabel() {
        return imageLabel;
    }

    public String getOccurred() {
        return occurred;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isReached() {
        return reached;
    }
}
