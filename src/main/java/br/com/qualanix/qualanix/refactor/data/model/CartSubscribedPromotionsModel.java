/*
 * Holds a promotion's description and label as read from JSON. The getters return null when a key
 * was absent.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CartSubscribedPromotionsModel implements Serializable {

    @SerializedName(value = "description")
    String description;

    @SerializedName(value = "label")
    String label;

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

}
