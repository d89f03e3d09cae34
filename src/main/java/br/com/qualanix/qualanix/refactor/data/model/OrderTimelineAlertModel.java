package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Alert held by OrderTimelineModel. Fields have no defaults, so each getter may return null.
 */
public class OrderTimelineAlertModel implements Serializable {
    @Nc.c_2("title")
    String title;
    @Nc.c_2("message")
    String message;
    @Nc.c_2("image_label")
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
