/*
 * Holds one product variant read from JSON through Gson's SerializedName keys: availability and
 * stock flags, numeric prices, preformatted display strings, images, tags and related variants.
 * Most members return a field as is, while a few derive an answer, such as the first image URL,
 * whether a list-price discount exists and whether related variants are present. Three
 * constructors build partial instances from an SKU alone or from a subset of price and image
 * fields, leaving every other field at its Java default.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductTagModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so instances can pass through Java serialization; fields are package-private, so
 * classes in this package can read them directly.
 */
public class ProductVariantModel implements Serializable {

    @SerializedName("available")
    boolean available;
    @SerializedName("best_deal")
    boolean bestDeal;
    @SerializedName("display_percent_discount")
    String displayDiscount;
    @SerializedName("display_installment")
    String displayInstallment;
    /**
     * The list-price display string is kept under the name displayPriceFrom and returned by
     * getDisplayPriceFrom.
     */
    @SerializedName("display_list_price")
    String displayPriceFrom;
    @SerializedName("display_price_per_unit")
    String displayPricePerUnit;
    @SerializedName("display_subscriber_discount")
    String displaySubscriberDiscount;
    @SerializedName("display_subscriber_extra_discount")
    String displaySubscriberExtraDiscount;
    @SerializedName("favorited")
    boolean favorite;
    @SerializedName("id")
    int id;
    @SerializedName("in_stock")
    boolean inStock;
    @SerializedName("label_name")
    String labelName;
    /**
     * Numeric list price compared against price in hasListPriceDiscount, where a value of zero or
     * less never counts as a discount.
     */
    @SerializedName("list_price")
    float listPrice;
    /**
     * Filled from the filtered_related_variants key and may be null when that key is absent;
     * hasRelatedVariants handles null, while getRelatedVariants returns the field as is.
     */
    @SerializedName("filtered_related_variants")
    List<ProductRelatedVariantModel> relatedVariants;
    @SerializedName("selected")
    boolean selected;
    @SerializedName("short_name")
    String shortName;
    @SerializedName("show_black_november_stamp")
    boolean showBlackNovemberStamp;
    @SerializedName("tags")
    List<ProductTagModel> tags;

    //basic info
    @SerializedName("sku")
    String sku;
    @SerializedName("name")
    String name;
    @SerializedName("price")
    float price;
    @SerializedName("display_price")
    String displayPrice;
    @SerializedName("subscriber_price")
    float subscriberPrice;
    @SerializedName("display_subscriber_price")
    String displaySubscriberPrice;
    @SerializedName("images")
    List<ProductImageModel> images;
    @SerializedName("slug")
    String slug;

    @SerializedName("full_name")
    String fullName;
    @SerializedName("rating_avg")
    float ratingAvg;
    @SerializedName("subscribable")
    boolean subscribable;
    @SerializedName("category")
    String category;

    /**
     * Sets only the SKU; every other field keeps its Java default of false, 0 or null.
     */
    public ProductVariantModel(String sku) {
        this.sku = sku;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isInStock() {
        return inStock;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSubscribable() {
        return subscribable;
    }

    /**
     * setFavorite and setSelected are the only setters, so favourite and selection are the only
     * state a caller can change after construction.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowBlackNovemberStamp() {
        return showBlackNovemberStamp;
    }

    public String getDisplayDiscount() {
        return displayDiscount;
    }

    public String getDisplayInstallment() {
        return displayInstallment;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayPriceFrom() {
        return displayPriceFrom;
    }

    public String getDisplayPricePerUnit() {
        return displayPricePerUnit;
    }

    public String getDisplaySubscriberDiscount() {
        return displaySubscriberDiscount;
    }

    public String getDisplaySubscriberExtraDiscount() {
        return displaySubscriberExtraDiscount;
    }

    public String getName() {
        return name;
    }

    public String getDisplaySubscriberPrice() {
        return displaySubscriberPrice;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getFirstImageUrl() {
        // Takes getProductUrl of the first image, or returns an empty string when the list is null
        // or empty, so a missing list never yields null here.
        return images != null && !images.isEmpty() ? images.get(0).getProductUrl() : "";
    }

    public List<ProductImageModel> getImages() {
        // A null list is replaced by a new empty ArrayList on each call; that list is not stored,
        // so adding to it leaves this model unchanged.
        return images == null ? new ArrayList<>() : images;
    }

    public String getLabelName() {
        return labelName;
    }

    public float getPrice() {
        return price;
    }

    public float getRatingAvg() {
        return ratingAvg;
    }

    public List<ProductRelatedVariantModel> getRelatedVariants() {
        return relatedVariants;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSku() {
        return sku;
    }

    public String getCategory() {
        return category;
    }

    public String getSlug() {
        return slug;
    }

    public float getSubscriberPrice() {
        return subscriberPrice;
    }

    public List<ProductTagModel> getTags() {
        return tags;
    }


    public boolean hasListPriceDiscount() {
        // True only when a positive list price exceeds the current price: list 50.0 with price
        // 39.9 gives true, list 0 gives false whatever the price, and list equal to price gives
        // false.
        return listPrice > 0f && listPrice > price;
    }

    public boolean hasRelatedVariants() {
        // A null list and an empty list both count as having no related variants.
        return relatedVariants != null && !relatedVariants.isEmpty();
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isBestDeal() {
        return bestDeal;
    }

    /**
     * Builds a variant from basic name, price, image and slug data; all flags stay false and
     * numbers not passed, such as listPrice and ratingAvg, stay 0.
     */
    public ProductVariantModel(String name, String sku, float price, String displayPrice, float subscriberPrice, String displaySubscriberPrice, List<ProductImageModel> images, String slug) {
        this.name = name;
        this.sku = sku;
        this.price = price;
        this.displayPrice = displayPrice;
        this.subscriberPrice = subscriberPrice;
        this.displaySubscriberPrice = displaySubscriberPrice;
        this.images = images;
        this.slug = slug;
    }

    /**
     * Builds a variant from SKU, images, full name, rating and prices; name, slug and every
     * display string stay null.
     */
    public ProductVariantModel(String sku, List<ProductImageModel> images, String fullName, float ratingAvg, float price, float subscriberPrice, boolean subscribable) {
        this.sku = sku;
        this.images = images;
        this.fullName = fullName;
        this.ratingAvg = ratingAvg;
        this.price = price;
        this.subscriberPrice = subscriberPrice;
        this.subscribable = subscribable;
    }

}
