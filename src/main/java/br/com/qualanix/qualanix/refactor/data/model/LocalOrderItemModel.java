/*
 * Cart line built from a product variant or a subscription product, carrying name, image, price,
 * slug and a quantity kept within 1..999. Equality is decided by variant id or SKU together with
 * the promotional flag, so the same variant bought normally and as a promotion counts as two
 * distinct items, and hashCode stays coarse to agree with that rule. The no-arg constructor leaves
 * every field at its default, including quantity 0, until the setters fill it.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.core.adyen.clientencryption.OrderItem;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.io.Serializable;

public class LocalOrderItemModel implements Serializable, OrderItem {

    public static final String DEFAULT_BEHAVIOR = "default";

    private String behavior;
    private long id;
    private int variantId;
    private String variantSku;
    private int quantity;
    private String name;
    private String shortName;
    private String image;
    private float price;
    private String slug;

    private boolean promotionalItem;

    public LocalOrderItemModel() {

    }

    /**
     * The cast relies on equals having checked isLocalOrderItem first; called with another type it
     * throws ClassCastException.
     */
    private boolean hasSamePromotionalItem(Object other) {
        return promotionalItem == ((LocalOrderItemModel) other).promotionalItem;
    }

    private boolean hasSameVariantId(Object other) {
        int variantId1 = variantId;
        // A variant id of 0 on this item never matches, so items without an id fall back to the
        // SKU comparison.
        if (variantId1 == 0) return false;
        final LocalOrderItemModel otherLocalOrderItem = (LocalOrderItemModel) other;
        return variantId1 == otherLocalOrderItem.variantId;
    }

    private boolean hasSameVariantSku(Object other) {
        final LocalOrderItemModel otherLocalOrderItem = (LocalOrderItemModel) other;
        // Reached from equals only when the ids did not match, so this item's SKU must be non-null
        // by then or equals throws NullPointerException; the other item's SKU may be null.
        return variantSku.equals(otherLocalOrderItem.variantSku);
    }

    private boolean isLocalOrderItem(Object other) {
        return other != null && other instanceof LocalOrderItemModel;
    }

    public void setPromotionalItem(boolean promotionalItem) {
        this.promotionalItem = promotionalItem;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public void setVariantSku(String variantSku) {
        this.variantSku = variantSku;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    // Items match by variant id (when set) or by SKU, and must share the promotional flag.
    @Override
    public boolean equals(Object other) {
        // Must run before the helpers, whose casts assume the other object is a
        // LocalOrderItemModel.
        if (!isLocalOrderItem(other)) return false;
        if (!hasSameVariantId(other) && !hasSameVariantSku(other)) return false;
        return hasSamePromotionalItem(other);
    }

    // Items may match by variant id or by SKU alone, so only the promotional flag is shared by
    // every pair of equal items.
    @Override
    public int hashCode() {
        return promotionalItem ? 1 : 0;
    }

    // Quantity is kept within 1..999.
    public void setQuantity(int quantity) {
        // Example: 0 becomes 1, 1500 becomes 999, and 42 stays 42.
        quantity = quantity < 1 ? 1 : quantity;
        quantity = quantity > 999 ? 999 : quantity;
        this.quantity = quantity;
    }

    @Override
    public boolean isPromotionalItem() {
        return promotionalItem;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public long getVariantId() {
        return variantId;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void incrementQuantity() {
        // Stops at 999 like setQuantity; from the no-arg constructor's quantity 0, a first call
        // gives 1.
        if (quantity < 999) {
            quantity++;
        }
    }

    public void decrementQuantity() {
        // Never goes below 1, but a quantity of 0 left by the no-arg constructor stays 0 here.
        if (quantity > 1) {
            quantity--;
        }
    }

    public String getBehavior() {
        return behavior;
    }

    public long getId() {
        return id;
    }

    public String getVariantSku() {
        return variantSku;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public LocalOrderItemModel(ProductVariantModel variant) {
        this(variant, false);
    }

    public LocalOrderItemModel(ProductVariantModel variant, boolean promotionalItem) {
        variantId = variant.getId();
        variantSku = variant.getSku();
        quantity = 1;
        // Falls back to the variant's full name when its name is null or empty; quantity starts at
        // 1.
        name = StringUtils.isEmptyOrNull(variant.getName()) ? variant.getFullName() : variant.getName();
        shortName = variant.getShortName();
        image = variant.getFirstImageUrl();
        price = variant.getPrice();
        this.promotionalItem = promotionalItem;
        slug = variant.slug;
    }

    /**
     * Subscription items reuse the product name as shortName, start at quantity 1, and leave
     * promotionalItem false and behavior null.
     */
    public LocalOrderItemModel(CreateSubscriptionProduct product) {
        variantId = product.getVariantId();
        variantSku = product.getVariantSku();
        quantity = 1;
        name = product.getName();
        shortName = product.getName();
        image = product.getImageUrl();
        price = product.getPrice();
        slug = product.getSlug();
    }
}
