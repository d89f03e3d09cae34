/*
 * Represents one product line of a subscription as read from JSON, with display strings for price
 * and discount, stock and promotion flags, quantity and identifiers. Identity rests on id alone,
 * since equals and hashCode use only id, which lets list lookups find a product after its quantity
 * changes. Quantity is the only state with methods to change it, through incrementQuantity,
 * decrementQuantity and setQuantity, and copy makes an independent duplicate.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubscriptionProductModel implements Serializable {

    @SerializedName("display_discounted_percentage")
    String discountedPercentage;

    @SerializedName("display_discounted_price")
    String discountedPrice;

    @SerializedName("hitchhike")
    boolean hitchhike;

    @SerializedName("id")
    long id;

    @SerializedName("image")
    String imageUrl;

    @SerializedName("full_name")
    String name;

    @SerializedName("out_of_stock")
    boolean outOfStock;

    @SerializedName("display_price")
    String price;

    @SerializedName("promotional_item")
    boolean promotionalItem;

    @SerializedName("quantity")
    int quantity;

    @SerializedName("sku")
    private String sku;

    @SerializedName("slug")
    String slug;

    @SerializedName("unavailable_status")
    String unavailableStatus;

    @SerializedName("variant_id")
    long variantId;

    /**
     * Copies each of the fourteen fields; all are primitives or Strings, so the duplicate shares
     * no mutable state with this instance. Called by SubscriptionModel.copyProducts.
     */
    SubscriptionProductModel copy() {
        SubscriptionProductModel product = new SubscriptionProductModel();
        product.id = id;
        product.variantId = variantId;
        product.quantity = quantity;
        product.name = name;
        product.price = price;
        product.promotionalItem = promotionalItem;
        product.imageUrl = imageUrl;
        product.hitchhike = hitchhike;
        product.outOfStock = outOfStock;
        product.discountedPrice = discountedPrice;
        product.discountedPercentage = discountedPercentage;
        product.sku = sku;
        product.slug = slug;
        product.unavailableStatus = unavailableStatus;
        return product;
    }

    public void decrementQuantity() {
        // No lower bound: decrementing at quantity 0 gives -1.
        quantity--;
    }

    public String getDiscountedPercentageLabel() {
        // Appends a fixed suffix to the display percentage, so "10%" gives "10% OFF".
        return discountedPercentage + " OFF";
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared, so two products with the same id but different quantities or prices
        // are equal.
        return o instanceof SubscriptionProductModel && ((SubscriptionProductModel) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals; id 5 gives 5.
        return (int) (id ^ (id >>> 32));
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public long getVariantId() {
        return variantId;
    }

    public void incrementQuantity() {
        quantity++;
    }

    public boolean isHitchhike() {
        return hitchhike;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public boolean isPromotionalItem() {
        return promotionalItem;
    }

    public boolean isUnavailable() {
        // Only the exact value "discontinued" counts as unavailable, and null or any other status
        // gives false; outOfStock is a separate flag.
        return unavailableStatus != null && unavailableStatus.equals("discontinued");
    }

    public void setQuantity(int quantity) {
        // No validation: any int, including zero or a negative value, is stored.
        this.quantity = quantity;
    }

}
