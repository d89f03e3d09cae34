/*
 * Holds two image URLs for a product, a regular one and an HD one, which the constructor sets or
 * Gson reads from product_url and hd_url.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProductImageModel implements Serializable {
    @SerializedName("product_url")
    String productUrl;
    @SerializedName("hd_url")
    String hdUrl;

    public ProductImageModel(String productUrl, String hdUrl) {
        this.productUrl = productUrl;
        this.hdUrl = hdUrl;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }
}
