package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * One quick filter of a catalog page: its category name, the link it opens and its image.
 */
public class QuickFilterModel {

    @SerializedName("category")
    private String category;

    @SerializedName("link")
    private String link;

    @SerializedName("image")
    private String image;

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
