/*
 * A category entry with a link, an image, a name and a deepest-category flag, all read from JSON.
 */
package br.com.qualanix.qualanix.refactor.data.model.navigation;

import com.google.gson.annotations.SerializedName;

public class CategoryModel {

    @SerializedName("link")
    private String link;

    @SerializedName("image")
    private String image;

    /**
     * Boxed Boolean: a missing "is_deepest_category" key yields null, so unboxing
     * getDeepestCategory without a null check throws NullPointerException.
     */
    @SerializedName("is_deepest_category")
    private Boolean deepestCategory;

    @SerializedName("name")
    private String name;

    public String getImage() {
        return image;
    }

    public Boolean getDeepestCategory() {
        return deepestCategory;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
