/*
 * Groups subscription products under a label and a behavior string read from JSON; the skus key
 * fills the products list, which is returned as is and may be null.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SubscriptionGroupedSkus implements Serializable {

    @SerializedName("behavior")
    private String behavior;

    @SerializedName("label")
    private String label;

    @SerializedName("skus")
    private List<SubscriptionProductModel> products;

    public String getBehavior() {
        return behavior;
    }

    public String getLabel() {
        return label;
    }

    public List<SubscriptionProductModel> getProducts() {
        return products;
    }

}
