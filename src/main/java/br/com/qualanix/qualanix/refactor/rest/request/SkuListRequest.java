/*
 * Wraps a list of SKUs under the JSON key skus; the list is stored as given.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SkuListRequest {

    @SerializedName("skus")
    List<String> skus;

    public SkuListRequest(List<String> skus) {
        this.skus = skus;
    }

}
