/*
 * Builds Firebase Analytics style Bundles for product, cart, wishlist, list and subscription
 * events and hands them to an AnalyticsLogger, which is the only output. Item data goes through
 * buildItemBundle, which omits optional fields that are null. buildCartBundle wraps one item with
 * currency and value for cart, wishlist and view events. Simpler events send a fixed name through
 * trackEvent, and where two variants exist a flag picks the name.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import app.tracking.AnalyticsLogger;

import app.cart.AddedCartItem;
import app.product.models.ProductVariantModel;

import dordetro.model.DordeTroViewObject;

import br.com.qualanix.qualanix.core.util.lang.BrazilLocale;
import br.com.qualanix.qualanix.refactor.data.model.CreditCardsAndInstallmentsModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class ProductAnalytics
{
    private final AnalyticsLogger tracker;
    private final String ADD_TO_CART_CLICK_EVENT = "click_add_to_cart";
    private final String CURRENCY = "BRL";

    public ProductAnalytics(final AnalyticsLogger tracker)
    {
        this.tracker = tracker;
    }

    private void sendAddToCart(Bundle bundle)
    {
        tracker.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * Wraps a single item into an event bundle. The value is whatever price the caller passes,
     * which for add-to-cart is the line total rather than the unit price. The price is unboxed, so
     * it must be non-null.
     */
    private Bundle buildCartBundle(Bundle item, Double price)
    {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{item});

        return bundle;
    }

    /**
     * Item id, name and price are always written, so a null price throws on unboxing. Variant,
     * brand, category and quantity are added only when non-null, which leaves their keys absent
     * rather than null.
     */
    private Bundle buildItemBundle(String id, String name, String variant, String brand, Double price, String category, String quantity)
    {
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
        if (variant != null)
        {
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant);
        }
        if (brand != null)
        {
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
        }
        if (category != null)
        {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        }
        if (quantity != null)
        {
            bundle.putString(FirebaseAnalytics.Param.QUANTITY, quantity);
        }

        return bundle;
    }

    /**
     * Maps a product variant's SKU, name, variation and price onto an item, with brand, category
     * and quantity taken from the caller.
     */
    private Bundle buildProductBundle(String brand, String category, String quantity, ProductVariantModel product)
    {
        return buildItemBundle(product.getSku(), product.getName(), product.getVariation(), brand, product.getPrice(), category, quantity);
    }

    /**
     * Logs the same bundle under the custom click_add_to_cart name, alongside the standard
     * add_to_cart event.
     */
    @Deprecated
    private void sendLegacyAddToCart(Bundle bundle)
    {
        tracker.logEvent(ADD_TO_CART_CLICK_EVENT, bundle);
    }

    /**
     * The QUANTITY string from getQuantityAdded is overwritten by the int "quantity" from getQuantity,
     * because both use the same key. value is quantity × price, e.g. 3 × 19.90 = 59.70. The same
     * bundle goes to both the legacy and the standard event.
     */
    public void trackAddToCart(AddedCartItem addedCartItem)
    {
        // The short name fills the item's variant slot.
        Bundle item = buildItemBundle(
            addedCartItem.getSku(), addedCartItem.getName(),
            addedCartItem.getShortName(), addedCartItem.getBrand(),
            addedCartItem.getPrice(), addedCartItem.getCategory(), String.valueOf(addedCartItem.getQuantityAdded())
        );

        double totalPrice = addedCartItem.getQuantity() * addedCartItem.getPrice();
        item.putInt("quantity", addedCartItem.getQuantity());

        Bundle cart = buildCartBundle(item, totalPrice);
        sendLegacyAddToCart(cart);
        sendAddToCart(cart);
    }

    public void trackAddToSubscription()
    {
        tracker.trackEvent("click_add_to_subscription");
    }

    /**
     * A missing URI is reported as a separate event with no parameters; otherwise the URI text is
     * sent.
     */
    public void trackDeferredLink(Uri deepLinkUri)
    {
        if (deepLinkUri == null)
        {
            tracker.trackEvent("facebook_fetch_deferred_uri_null");
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putString("uri", deepLinkUri.toString());
            tracker.logEvent("facebook_fetch_deferred_uri_valid", bundle);
        }
    }

    public void trackNavigationFilter(String filterPathES)
    {
        Bundle bundle = new Bundle();
        final String filterUrlParam = "url";
        bundle.putString(filterUrlParam, filterPathES);
        tracker.logEvent("navigation_filter", bundle);
    }

    /**
     * The item's fields are copied into the top level of the event and also nested in its items
     * array, with the given index stored as a long. A null index throws on unboxing. The list name
     * is added only when given.
     */
    public void trackSelectItem(DordeTroViewObject.DordeTroProduct product, String itemListName, Integer buyAtOnceIndex)
    {
        Bundle item = buildItemBundle(product.getSku(), product.getName(), null, product.getBrand(), product.getPriceRaw(), null, null);

        Bundle selectItem = new Bundle(item);
        selectItem.putLong("index", buyAtOnceIndex);
        selectItem.putParcelableArray("items", new Parcelable[] { item });

        Bundle eventBundle = new Bundle(selectItem);
        if (itemListName != null) eventBundle.putString("item_list_name", itemListName);

        tracker.logEvent("select_item", eventBundle);
    }

    public void trackAddToWishlist(String brandName, ProductVariantModel productVariant)
    {
        Bundle item = buildProductBundle(brandName, null, null, productVariant);
        Bundle eventBundle = buildCartBundle(item, productVariant.getPrice());

        tracker.logEvent("add_to_wishlist", eventBundle);
    }

    public void trackViewItem(String brandName, String category, ProductVariantModel productVariant)
    {
        Bundle item = buildProductBundle(brandName, category, null, productVariant);
        Bundle eventBundle = buildCartBundle(item, productVariant.getPrice());

        tracker.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, eventBundle);
    }

    /**
     * The screen name gets a prefix, so the name "Shampoo" gives "Product | Shampoo", and the
     * parent SKU travels as the sku_pai pair.
     */
    public void trackProductView(final String sku, final String name, final String parentSku)
    {
        tracker.trackScreenView(sku, "Product | " + name, new Pair<>("sku_pai", parentSku));
    }

    /**
     * Non-hitchhike additions send the event with an empty bundle, so only hitchhike adds carry a
     * value parameter.
     */
    public void trackProductAddedToSubscription(final boolean isHitchhike)
    {
        final String VALUE_EVENT_PARAM = "value";
        final String HITCHHIKE_VALUE = "hitchhike";

        Bundle bundle = new Bundle();
        if (isHitchhike)
        {
            bundle.putString(VALUE_EVENT_PARAM, HITCHHIKE_VALUE);
        }

        tracker.logEvent("product_added_to_subscription", bundle);
    }

    /**
     * The flag picks between the pause and cancel variants of the same step, so true sends
     * subscription_retention_pause_confirm. The three methods below follow the same pattern for
     * click, postpone and reason.
     */
    public void trackRetentionConfirm(final boolean isPause)
    {
        String event = isPause ? "subscription_retention_pause_confirm" : "subscription_retention_cancel_confirm";

        tracker.trackEvent(event);
    }

    public void trackRetentionClick(final boolean isPause)
    {
        String event = isPause ? "subscription_retention_pause_click" : "subscription_retention_cancel_click";

        tracker.trackEvent(event);
    }

    public void trackRetentionPostpone(final boolean isPause)
    {
        String event = isPause ? "subscription_retention_pause_postpone" : "subscription_retention_cancel_postpone";

        tracker.trackEvent(event);
    }

    public void trackRetentionReason(final boolean isPause)
    {
        String event = isPause ? "subscription_retention_pause_reason" : "subscription_retention_cancel_reason";

        tracker.trackEvent(event);
    }

    /**
     * Each product becomes an item with a one-based index, so the first has index 1 and the fifth
     * has index 5. An empty product list sends an empty items array under the list title.
     */
    public void trackViewItemList(DordeTroViewObject dordeTro)
    {
        List<Bundle> itemsBundle = new ArrayList<>();

        for (int i = 0; i < dordeTro.getProducts().size(); i++)
        {
            DordeTroViewObject.DordeTroProduct product = dordeTro.getProducts().get(i);

            Bundle item = buildItemBundle(product.getSku(), product.getName(), null, product.getBrand(), product.getPriceRaw(), null, null);
            item.putLong("index", i + 1);

            itemsBundle.add(item);
        }

        Bundle eventBundle = new Bundle();
        eventBundle.putString("item_list_name", dordeTro.getTitle());
        eventBundle.putParcelableArray("items", itemsBundle.toArray(new Parcelable[0]));

        tracker.logEvent("view_item_list", eventBundle);
    }

    /**
     * Only counts are sent, formatted like "size: 3"; a null card or installment list counts as 0.
     */
    public void trackSubscriptionCards(final CreditCardsAndInstallmentsModel cards)
    {
        Bundle bundle = new Bundle();
        bundle.putString("cards", String.format(BrazilLocale.BRAZIL_LOCALE, "size: %d", cards.getCards() == null ? 0 : cards.getCards().size()));
        bundle.putString("installments", String.format(BrazilLocale.BRAZIL_LOCALE, "size: %d", cards.getInstallments() == null ? 0 : cards.getInstallments().size()));
        tracker.logEvent("subscription_cards", bundle);
    }
}
