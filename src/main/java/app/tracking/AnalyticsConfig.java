/*
 * Builds each event as a Bundle with CartEventBuilder and hands it, through sendHit, to the
 * ConfigKey passed to the constructor. Every track and send method ends in sendHit, so that is the
 * one place all hits pass. Category, action and label go in as builder fields. FirebaseAnalytics
 * constants name the standard login, currency and item parameters.
 */
package app.tracking;

import android.os.Bundle;

import app.hits.ApplicationHelper;
import app.hits.CartEvent;
import app.hits.CartEventBuilder;
import app.ecommerce.EventAction;
import app.tracking.ecommerce.ProductItemBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.ConfigKey;

/**
 * The app's event tracker in the shape of the old Google Analytics tracker: events, product hits,
 * deep links, logins and purchases, all sent through the ConfigKey sender to FirebaseAnalytics.
 */
public class AnalyticsConfig
{
    private final ApplicationHelper applicationHelper;
    /**
     * Receives every hit built here, and the user id.
     */
    private final ConfigKey tracker;

    public AnalyticsConfig(final ApplicationHelper applicationHelper, final ConfigKey tracker)
    {
        this.applicationHelper = applicationHelper;
        this.tracker = tracker;
    }

    public void setUserId(final String userId)
    {
        tracker.setUserId(userId);
    }

    public void sendHit(final Bundle hit)
    {
        tracker.send(hit);
    }

    public void sendEvent(final String category, final String action)
    {
        sendHit(new CartEventBuilder().setCategory(category).setAction(action).build());
    }

    public void sendEvent(final String category, final String action, final String label)
    {
        sendHit(new CartEventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    /**
     * previousDeepLink goes in as the label, and the fixed event name deep_link is set on top of
     * category and action.
     */
    public void trackDeepLink(final String deepLink, final String previousDeepLink)
    {
        sendHit(new CartEventBuilder()
                .setCategory("deeplink")
                .setAction(deepLink)
                .setLabel(previousDeepLink)
                .set(CartEvent.EVENT_NAME, "deep_link")
                .build());
    }

    /**
     * source is used twice, as the category and as the FirebaseAnalytics method parameter. The
     * standard login event name is used as both the action and the event name.
     */
    public void trackLogin(final String source, final String label)
    {
        sendHit(new CartEventBuilder()
                .setCategory(source)
                .setAction(FirebaseAnalytics.Event.LOGIN)
                .setLabel(label)
                .set(FirebaseAnalytics.Param.METHOD, source)
                .set(CartEvent.EVENT_NAME, FirebaseAnalytics.Event.LOGIN)
                .build());
    }

    /**
     * screen becomes the category and bannerName the action, so these hits group by screen first.
     */
    public void trackBannerTap(final String bannerName, final String bannerLabel, final String screen)
    {
        sendHit(new CartEventBuilder()
                .setCategory(screen)
                .setAction(bannerName)
                .setLabel(bannerLabel)
                .set(CartEvent.EVENT_NAME, "bannerTap")
                .build());
    }

    public void trackPurchase(final Bundle hit, final String currency)
    {
        // Copies hit before adding the currency, so the caller's Bundle is left unchanged. A
        // currency already present is overwritten only in the copy.
        final Bundle purchase = new Bundle(hit);
        purchase.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        sendHit(purchase);
    }

    public void sendProductEvent(final String eventName, final String sku, final ProductItemBuilder product)
    {
        sendHit(new CartEventBuilder()
                .addProduct(product)
                .set(FirebaseAnalytics.Param.ITEM_ID, sku)
                .set(CartEvent.EVENT_NAME, eventName)
                .build());
    }

    /**
     * Differs from sendProductEvent by the click product action and the list name parameter. sku
     * is also set on the hit itself as ITEM_ID, besides any id in the product bundle.
     */
    public void sendProductClick(final String eventName, final String listName, final String sku, final ProductItemBuilder product)
    {
        sendHit(new CartEventBuilder()
                .addProduct(product)
                .setProductAction(new EventAction("click"))
                .set(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                .set(FirebaseAnalytics.Param.ITEM_ID, sku)
                .set(CartEvent.EVENT_NAME, eventName)
                .build());
    }

    /**
     * Adds the product as an impression tied to listName rather than as a plain product. listName
     * is also set on the hit itself as ITEM_LIST_NAME.
     */
    public void sendProductImpression(final String eventName, final String listName, final String sku, final ProductItemBuilder product)
    {
        sendHit(new CartEventBuilder()
                .addImpression(product, listName)
                .set(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                .set(FirebaseAnalytics.Param.ITEM_ID, sku)
                .set(CartEvent.EVENT_NAME, eventName)
                .build());
    }
}
