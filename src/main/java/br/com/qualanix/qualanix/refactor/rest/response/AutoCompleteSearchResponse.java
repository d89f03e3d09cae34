/*
 * Gson-mapped body of an autocomplete search. Matching products come from the "products" key and
 * suggestion entries from the "suggestions" key. There are no setters, and either list stays null
 * when its key is absent from the JSON.
 */
package br.com.qualanix.qualanix.refactor.rest.response;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.refactor.data.model.AutoCompleteSuggestionModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AutoCompleteSearchResponse implements Serializable {
    @SerializedName("products")
    private List<ProductModel> products;
    @SerializedName("suggestions")
    private List<AutoCompleteSuggestionModel> suggestions;

    public List<ProductModel> getProducts() {
        return products;
    }

    public List<AutoCompleteSuggestionModel> getSuggestions() {
        return suggestions;
    }
}
