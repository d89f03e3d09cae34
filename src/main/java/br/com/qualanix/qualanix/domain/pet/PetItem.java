/*
 * Gson-mapped pet entry with a title, name, identifier and product list, where getDisplayName
 * picks which text label to show.
 */
package br.com.qualanix.qualanix.domain.pet;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PetItem {

    @SerializedName("title")
    String title;

    @SerializedName("name")
    String name;

    @SerializedName("identifier")
    String identifier;

    @SerializedName("products")
    List<ProductModel> products;

    public String getIdentifier() {
        return identifier;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    /**
     * Only a null title falls back to name, so an empty title still wins, and a null title with a
     * null name returns null.
     */
    public String getDisplayName() {
        return title == null ? name : title;
    }
}
