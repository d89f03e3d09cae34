/*
 * Wraps a single SKU under the JSON key sku for Gson.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;

public class SkuRequest {

    @SerializedName("sku")
    String sku;

    public SkuRequest(String sku) {
        this.sku = sku;
    }

}
