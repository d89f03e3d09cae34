/*
 * Gson model for a product list entry, with the JSON keys mapped onto English field names. It adds
 * derived values: a cached discount percentage, the price formatted as currency, and a category
 * taken from the product link.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import android.util.Log;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductTagModel;
import br.com.qualanix.qualanix.core.util.MoneyFormat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductListModel implements Serializable {

    @SerializedName("nome")
    String name;

    @SerializedName("por")
    float price;

    @SerializedName("de")
    float priceWithoutDiscount;

    @SerializedName("figura")
    String image;

    @SerializedName("avaliacao")
    float ratingAvg;

    @SerializedName("marca")
    String branch;

    @SerializedName("sku")
    String sku;

    @SerializedName("nome_cat")
    String category;

    @SerializedName("link")
    String link;

    @SerializedName("collection_tags")
    List<ProductTagModel> tags;

    @SerializedName("id_original")
    String productId;

    @SerializedName("disponivel")
    int inStock;

    private int discount;

    public int getDiscount() {
        // Computed lazily and cached. A zero list price skips the division and returns 0. Example:
        // price 80 against 100 gives 100 - 80 = 20; the int cast truncates, so 66.67 against 100
        // gives 33. A result of 0 is recomputed on each call.
        if (discount == 0 && getPriceWithoutDiscount() != 0) {
            discount = (int) (100 - getPrice() * 100 / getPriceWithoutDiscount());
        }
        return discount;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getFormattedPrice() {
        return MoneyFormat.formatCurrency(price);
    }

    public float getPrice() {
        return price;
    }

    public float getPriceWithoutDiscount() {
        return priceWithoutDiscount;
    }

    public float getRatingAvg() {
        return ratingAvg;
    }

    public String getSku() {
        return sku;
    }

    // First path segment after the store host, or null if the link cannot be parsed.
    public String getCategoryFromLink() {
        String category = null;
        try {
            final String linkWithoutDomain = link.split("www.store.example")[1];
            category = linkWithoutDomain.split("/")[1];
        } catch (Exception e) {
            Log.e("Invalid link", e.getMessage());
        }
        return category;
    }

    public List<ProductTagModel> getTags() {
        return tags;
    }

}
