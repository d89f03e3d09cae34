/*
 * Collects an event's fields into three separate stores (plain string params, product item bundles
 * and impression item bundles) plus an optional EventAction, and merges them only in build. build
 * works on copies of these stores, so it can be called again after more setters and each call
 * yields a new bundle. In the one items list, products come before impressions.
 */
package app.hits;

import android.os.Bundle;

import app.ecommerce.EventAction;
import app.tracking.ecommerce.ProductItemBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Builds one hit in the shape of the old Google Analytics event builder (category, action, label,
 * custom fields, products, impressions and a product action) as a FirebaseAnalytics bundle.
 * The event name is the one set under EVENT_NAME, else the product action's ecommerce event, else
 * view_item_list for impressions alone, else the action.
 */
public class CartEventBuilder extends CartEvent
{
    public static final String CATEGORY = "category";
    public static final String ACTION = "action";
    public static final String LABEL = "label";

    private final Bundle params = new Bundle();
    private final ArrayList<Bundle> products = new ArrayList<>();
    private final ArrayList<Bundle> impressions = new ArrayList<>();
    private EventAction productAction;

    public CartEventBuilder setCategory(final String category)
    {
        params.putString(CATEGORY, category);
        return this;
    }

    public CartEventBuilder setAction(final String action)
    {
        params.putString(ACTION, action);
        return this;
    }

    public CartEventBuilder setLabel(final String label)
    {
        params.putString(LABEL, label);
        return this;
    }

    public CartEventBuilder set(final String key, final String value)
    {
        params.putString(key, value);
        return this;
    }

    public CartEventBuilder addProduct(final ProductItemBuilder product)
    {
        products.add(product.build());
        return this;
    }

    public CartEventBuilder addImpression(final ProductItemBuilder product, final String listName)
    {
        final Bundle item = product.build();
        // Only this list name sets an impression apart from a product; both end up side by side in
        // the items list.
        item.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        impressions.add(item);
        return this;
    }

    public CartEventBuilder setProductAction(final EventAction productAction)
    {
        this.productAction = productAction;
        return this;
    }

    @Override
    public Bundle build()
    {
        final Bundle hit = new Bundle(params);
        final ArrayList<Bundle> items = new ArrayList<>(products);
        items.addAll(impressions);

        if (productAction != null)
        {
            // Action params are merged after the plain ones, so a key set both ways, such as
            // FirebaseAnalytics.Param.VALUE through set(), ends up with the action's value.
            hit.putAll(productAction.getParams());
        }
        if (!items.isEmpty())
        {
            hit.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
        }
        // An EVENT_NAME put through set() wins over every derived name.
        if (!hit.containsKey(EVENT_NAME))
        {
            final String eventName;
            if (productAction != null)
            {
                eventName = productAction.getEventName();
            }
            else if (!impressions.isEmpty())
            {
                eventName = FirebaseAnalytics.Event.VIEW_ITEM_LIST;
            }
            else
            {
                // Falls back to the category, and to "event" when neither action nor category was
                // set. For example, only setCategory("cart") yields the event name "cart".
                eventName = params.getString(ACTION, params.getString(CATEGORY, "event"));
            }
            hit.putString(EVENT_NAME, eventName);
        }
        return hit;
    }
}
