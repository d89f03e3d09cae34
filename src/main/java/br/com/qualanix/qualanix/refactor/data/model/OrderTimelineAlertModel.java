/*
 * Holds a timeline alert as Gson reads it: a title, a message and an image label, each returned
 * unchanged and null when the JSON lacks the key.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderTimelineAlertModel implements Serializable {
    @SerializedName("title")
    String title;
    @SerializedName("message")
    String message;
    @SerializedName("image_label")
    String imageLabel;

    public String getImageLabel() {
        return imageLabel;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
