package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * reached and current are separate flags. Nothing here ties them together, so an item can carry
 * any combination of the two.
 */
public class OrderTimelineItemModel implements Serializable {
    @Nc.c_2("occurred")
    String occurred;
    @Nc.c_2("image_label")
    String imageLabel;
    @Nc.c_2("title")
    String title;
    @Nc.c_2("reached")
    boolean reached;
    @Nc.c_2("current")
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
