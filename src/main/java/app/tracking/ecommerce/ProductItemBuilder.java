/*
 * Collects item fields in one private Bundle under FirebaseAnalytics parameter keys. Each setter
 * returns this for chaining, and a later call with the same key replaces the earlier value.
 */
package app.tracking.ecommerce;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One product of a hit, kept as a FirebaseAnalytics item bundle.
 */
public class ProductItemBuilder
{
    private final Bundle item = new Bundle();

    public ProductItemBuilder setId(final String id)
    {
        item.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        return this;
    }

    /**
     * Uses the same key as setId, so setSku and setId overwrite each other and the last call wins.
     */
    public ProductItemBuilder setSku(final String sku)
    {
        return setId(sku);
    }

    public ProductItemBuilder setName(final String name)
    {
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        return this;
    }

    public ProductItemBuilder setBrand(final String brand)
    {
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
        return this;
    }

    public ProductItemBuilder setCategory(final String category)
    {
        item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        return this;
    }

    public ProductItemBuilder setVariant(final String variant)
    {
        item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant);
        return this;
    }

    public ProductItemBuilder setPrice(final double price)
    {
        item.putDouble(FirebaseAnalytics.Param.PRICE, price);
        return this;
    }

    public ProductItemBuilder setCouponCode(final String couponCode)
    {
        item.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        return this;
    }

    public ProductItemBuilder setQuantity(final int quantity)
    {
        // quantity and position are widened from int to long and stored with putLong.
        item.putLong(FirebaseAnalytics.Param.QUANTITY, quantity);
        return this;
    }

    public ProductItemBuilder setPosition(final int position)
    {
        item.putLong(FirebaseAnalytics.Param.INDEX, position);
        return this;
    }

    public Bundle build()
    {
        // Returns a copy, so setters called after build do not change bundles already handed out,
        // and build can be called again for a fresh copy.
        return new Bundle(item);
    }
}
