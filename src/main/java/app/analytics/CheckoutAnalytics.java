/*
 * Sends checkout and shopping analytics to three sinks: structured ecommerce hits through the
 * AnalyticsConfig tracker, Bundle events through the AnalyticsLogger, and purchase events straight
 * to Firebase Analytics. Deferred Facebook app links are fetched asynchronously, reported through
 * ProductAnalytics, and opened in DeepLinkActivity. Purchases are the main path: an OrderModel
 * becomes one ecommerce purchase hit plus one or more Firebase purchase events, with a separate
 * event for a discount-club subscription. The tracker user id and a stored previous deep link are
 * kept as state, the latter read from and cleared in the PreferencesStore.
 */
package app.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.applinks.AppLinkData;

import app.tracking.AnalyticsConfig;
import app.tracking.AnalyticsLogger;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.android.PreferencesStore;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.LineItemModel;
import br.com.qualanix.qualanix.refactor.data.model.OrderModel;
import br.com.qualanix.qualanix.refactor.data.model.OrderPaymentModel;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;

import app.theme.CrashReporter;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.hits.ApplicationHelper;
import app.hits.CartEvent;
import app.hits.CartEventBuilder;

import app.ecommerce.EventAction;
import app.tracking.ecommerce.ProductItemBuilder;

import java.util.ArrayList;
import java.util.List;

public class CheckoutAnalytics
{
    /**
     * Keys for the custom parameters that trackPurchase adds to its Firebase purchase bundles.
     */
    public static final String CHECKOUT_TYPE_PARAM = "tipo_checkout";
    public static final String ORDERS_COUNT_PARAM = "qtd_pedidos_realizados";
    public static final String FIRST_SUBSCRIPTION_REPEAT_PARAM = "primeira_assinatura_repet";
    public static final String CLUB_PURCHASE_PARAM = "compra_com_clube";
    public static final String PAYMENT_METHOD_PARAM = "payment_method";
    public static final String SPOT_PURCHASE_ID_PARAM = "spot_purchase_id";
    public static final String CUSTOM_PUBLIC_ID_PARAM = "custom_public_id";
    /**
     * Currency code sent with the purchase hit and with each Firebase purchase bundle built in
     * trackPurchase.
     */
    private static final String CURRENCY = "BRL";
    public static final String LOGIN_SOURCE = "login";
    public static final String BANNER_TAP_EVENT = "bannerTap";
    public static final String SUBSCRIPTION = "subscription";
    public static final String OMNI_PRIME = "omni_prime";
    public static final String FAVORITE_LIST = "Favorite List";
    public static final String PROFILE = "Profile";
    public static final String CREATE_ACCOUNT = "Criar conta";
    public static final String CREATE_ACCOUNT_SUCCESS = "Criar conta_ success";
    public static final String PLACE_ORDER_NOW = "place order now";
    public static final String ADD_PRODUCT_FROM_RECOMMENDATION = "add_product_from_recommendation";
    public static final String CREATE_ACCOUNT_SCREEN = "Criar conta";
    public static final String BUY_WITH_PRIME = "buy_with_prime";
    public static final String OPEN_CONFIRMATION = "open confirmation";
    public static final String CLICKED = "clicked";
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    /**
     * Receives structured ecommerce hits for purchase, add, detail and impressions, plus login,
     * banner and deep-link calls.
     */
    private final AnalyticsConfig eventTracker;
    private final Context appContext;
    private final PreferencesStore keyValueStore;
    /**
     * Receives Bundle-based events and screen views.
     */
    private final AnalyticsLogger bundleTracker;
    private final UserSessionManager userSession;
    /**
     * Used here only to report the outcome of a deferred app-link fetch.
     */
    private final ProductAnalytics productAnalytics;

    public CheckoutAnalytics(final AnalyticsConfig eventTracker,
            final AnalyticsLogger bundleTracker,
            final Context appContext,
            final ProductAnalytics productAnalytics,
            final PreferencesStore keyValueStore,
            final UserSessionManager userSession)
    {
        this.eventTracker = eventTracker;
        this.bundleTracker = bundleTracker;
        this.appContext = appContext;
        this.productAnalytics = productAnalytics;
        this.keyValueStore = keyValueStore;
        this.userSession = userSession;
    }

    /**
     * Runs inside the deferred-link callback. Null link data does nothing, while a null target URI
     * is still reported to ProductAnalytics but opens no screen. Any exception, such as one from
     * starting the activity, is logged to CrashReporter instead of escaping the callback.
     */
    private void handleDeepLink(final Context context,
            final AppLinkData deferredDeepLink)
    {
        if (deferredDeepLink != null)
        {
            try
            {
                final Uri uri = deferredDeepLink.getTargetUri();

                productAnalytics.trackDeferredLink(uri);

                if (uri != null)
                {
                    context.startActivity(DeepLinkActivity.createIntent(context, null, uri));
                }
            }
            catch (final Exception e)
            {
                CrashReporter.logError("Facebook fetchDeferredAppLinkData Exception", e);
            }
        }
    }

    /**
     * Starts an asynchronous Facebook SDK lookup for a deferred app link; the result is handled
     * later by handleDeepLink with this same context.
     */
    public void fetchDeferredLink(final Context context)
    {
        AppLinkData.fetchDeferredAppLinkData(context,
                deferredDeepLink -> handleDeepLink(context, deferredDeepLink)
        );
    }

    /**
     * Sets the ApplicationHelper dispatch period to zero and sets the tracker user id to the
     * session's document number.
     */
    private void updateUserTracking()
    {
        ApplicationHelper.getInstance(appContext).setDispatchPeriod(0);

        eventTracker.setUserId(userSession.getDocumentNumber());
    }

    /**
     * Only refreshes user tracking; it changes no cart data itself.
     */
    public void clearCart()
    {
        updateUserTracking();
    }

    /**
     * Resolves a string resource to the deep-link text; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public void trackDeepLinkFromResId(final int resId)
    {
        final String deepLink = appContext.getString(resId);
        trackDeepLink(deepLink);
    }

    public void trackDeepLink(final String deepLink)
    {
        // Links that fail the non-empty check are ignored, with nothing read or sent.
        if (StringUtils.isNotEmptyString(deepLink))
        {
            // The stored link is read before it is removed, so it is still passed to the tracker
            // below; for example, a stored "promo/a" and a new "promo/b" sends both and leaves the
            // key cleared.
            String previousDeepLink = keyValueStore.getString("trackDeepLink");

            if (StringUtils.isNotEmptyString(previousDeepLink))
            {
                keyValueStore.remove("trackDeepLink");
            }

            eventTracker.trackDeepLink(deepLink, previousDeepLink);
            // The deep link is passed as both of the first two screen-view arguments, with no
            // extra parameter.
            bundleTracker.trackScreenView(deepLink, deepLink, null);
        }
    }

    public void trackLogin(final String source,
            final String label)
    {
        eventTracker.trackLogin(source, label);
    }

    /**
     * Logs the named event with the label as its one parameter.
     */
    public void logEvent(final String eventName, final String label)
    {
        final Bundle params = new Bundle();
        params.putString("label", label);
        bundleTracker.logEvent(eventName, params);
    }

    public void trackBannerTap(final String bannerName,
            final String bannerLabel,
            final String screen)
    {
        eventTracker.trackBannerTap(bannerName, bannerLabel, screen);
    }

    public static final String FIRST_PURCHASE_PT = "primeira_compra";
    public static final String FIRST_PURCHASE = "first_purchase";
    public static final String BUSINESS_UNIT = "business_unit";

    /**
     * Converts line items to Firebase item bundles, one per item in list order. Quantity is stored
     * as a string, price comes from the line item rather than the variant, and a null category
     * becomes an empty string. A null variant on any item throws, which trackPurchase catches.
     */
    private ArrayList<Bundle> buildItemBundles(final List<LineItemModel> products)
    {
        final ArrayList<Bundle> bundles = new ArrayList<>();
        LineItemModel productLineItem;
        ProductVariantModel productVariant;

        for (int i = 0; i < products.size(); i++)
        {
            productLineItem = products.get(i);
            productVariant = productLineItem.getProductVariantModel();

            final Bundle itemBundle = new Bundle();
            itemBundle.putString("quantity", String.valueOf(productLineItem.getQuantity()));
            itemBundle.putDouble("price", productLineItem.getPrice());
            itemBundle.putString("item_id", productVariant.getSku());
            itemBundle.putString("item_name", productVariant.getName());
            itemBundle.putString("item_brand", productLineItem.getBrand());
            itemBundle.putString("item_category", productLineItem.getCategory() != null ? productLineItem.getCategory() : "");

            bundles.add(itemBundle);
        }

        return bundles;
    }

    /**
     * Sends one ecommerce purchase hit, then a Firebase purchase event. For a new client a
     * first_purchase event comes before it, and for a discount-club subscription a second purchase
     * event follows. Everything runs in one try block: an exception, such as one from a null
     * line-item list, is reported to CrashReporter and stops the remaining events, while events
     * already sent stay sent.
     */
    public void trackPurchase(final OrderModel order)
    {
        try
        {
            final CartEventBuilder cartEventBuilder = new CartEventBuilder();
            List<String> couponCodes = order.getPromotionCodes();
            // Only the first promotion code is reported: with codes ["A10", "FRETE"] the coupon is
            // "A10", and with none it is an empty string.
            final String couponCode = couponCodes != null && couponCodes.size() > 0 ? couponCodes.get(0) : "";

            // Hit products use the variant's price and category, whereas the Firebase items built
            // later use the line item's price and category.
            for (int i = 0; i < order.getLineItems().size(); i++)
            {
                final LineItemModel productLineItem = order.getLineItems().get(i);
                final ProductVariantModel productVariant = productLineItem.getProductVariantModel();

                cartEventBuilder.addProduct(
                        new ProductItemBuilder()
                                .setId(productVariant.getSku())
                                .setCategory(productVariant.getCategory())
                                .setVariant("")
                                .setBrand(productLineItem.getBrand())
                                .setPrice(productVariant.getPrice())
                                .setCouponCode(couponCode)
                                .setQuantity(productLineItem.getQuantity())
                );
            }

            // The order number becomes the transaction id, and revenue, tax and shipping are taken
            // directly from the order totals.
            cartEventBuilder.setProductAction(
                    new EventAction("purchase").setTransactionId(order.getNumber())
                            .setRevenue(order.getTotal())
                            .setTax(order.getTaxTotal())
                            .setShipping(order.getShipTotal())
                            .setCouponCode(couponCode)
            );

            eventTracker.trackPurchase(cartEventBuilder.build(), CURRENCY);
            // Declared here so the club bundle below can reuse the same payment group.
            OrderPaymentModel paymentMethod = null;

            final Bundle bundle = new Bundle();
            bundle.putString("coupon", couponCode);
            bundle.putString("currency", CURRENCY);
            bundle.putDouble("value", order.getTotal());
            bundle.putDouble("tax", order.getTaxTotal());
            bundle.putDouble("shipping", order.getShipTotal());
            bundle.putString("transaction_id", order.getNumber());
            bundle.putParcelableArrayList("items", buildItemBundles(order.getLineItems()));
            // Boolean flags are sent as the strings "true" or "false", not as booleans.
            bundle.putString(FIRST_PURCHASE_PT, String.valueOf(order.isNewClient()));
            bundle.putString(BUSINESS_UNIT, "qualanix");
            bundle.putString(CHECKOUT_TYPE_PARAM, order.checkoutType);
            // The orders count is always sent as a fixed not-available marker.
            bundle.putString(ORDERS_COUNT_PARAM, "nao-disponivel");
            // The repeat-subscriber flag is consulted only for subscribed orders; any other order
            // reports "false".
            bundle.putString(FIRST_SUBSCRIPTION_REPEAT_PARAM, order.isSubscribed() ? String.valueOf(userSession.isRepetSubscriber()) : "false");
            bundle.putString(CLUB_PURCHASE_PARAM, order.discountClubOrderSubscribed ? "true" : "false");

            // Only the first payment's group is reported; with a null or empty payment list the
            // not-available marker is used.
            if (order.getPayments() != null && !order.getPayments().isEmpty())
            {
                paymentMethod = order.getPayments().get(0);
            }
            bundle.putString(PAYMENT_METHOD_PARAM, paymentMethod == null ? "nao-disponivel" : paymentMethod.getGroup());

            // For a new client the same bundle is logged twice, first under first_purchase and
            // then as the standard purchase event.
            if (order.isNewClient())
            {
                FirebaseAnalytics.getInstance(appContext).logEvent(FIRST_PURCHASE, bundle);
            }
            FirebaseAnalytics.getInstance(appContext).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);

            // A club subscription is logged as its own purchase. Its value is the first plan's
            // total price, and its transaction id gets a "clube_" prefix, so order R100 gives
            // clube_R100. spot_purchase_id links it back to the order number, and the checkout
            // type comes from the club type rather than the order's checkout type.
            if (order.discountClubOrderSubscribed)
            {
                final Bundle clubBundle = new Bundle();
                clubBundle.putString("currency", CURRENCY);
                clubBundle.putDouble("value", order.discountClub.getFirstPlanTotalPrice());
                clubBundle.putString("transaction_id", "clube_" + order.getNumber());
                // A fresh item list is built, so the two bundles share no item objects.
                clubBundle.putParcelableArrayList("items", buildItemBundles(order.getLineItems()));
                clubBundle.putString(PAYMENT_METHOD_PARAM, paymentMethod == null ? "nao-disponivel" : paymentMethod.getGroup());
                clubBundle.putString(CHECKOUT_TYPE_PARAM, order.discountClubType);
                clubBundle.putString(ORDERS_COUNT_PARAM, "nao-disponivel");
                clubBundle.putString(SPOT_PURCHASE_ID_PARAM, order.getNumber());
                clubBundle.putString(BUSINESS_UNIT, "qualanix");
                clubBundle.putString(CUSTOM_PUBLIC_ID_PARAM, userSession.getDocumentNumber());
                FirebaseAnalytics.getInstance(appContext).logEvent(FirebaseAnalytics.Event.PURCHASE, clubBundle);
            }
        }
        catch (final Exception e)
        {
            CrashReporter.logException(e);
        }
    }

    public void trackAddToCart(final ProductVariantModel productVariantModel)
    {
        trackCartAdd(productVariantModel.getCategory(), productVariantModel.getSku(), productVariantModel.getPrice());
    }

    /**
     * Sends an add-to-cart hit for a single unit at position 0, with blank name, brand and
     * variant. The price must be non-null, since price.floatValue() throws on null.
     */
    public void trackCartAdd(final String category,
                             final String productId, final Float price)
    {
        final ProductItemBuilder builder = new ProductItemBuilder()
                .setId(productId)
                .setCategory(category)
                .setName("")
                .setBrand("")
                .setVariant("")
                .setPosition(0)
                .setPrice(price.floatValue())
                .setQuantity(1);

        final EventAction event = new EventAction("add");

        final CartEvent cartEvent = new CartEventBuilder()
                .addProduct(builder)
                .setProductAction(event);

        eventTracker.sendHit(cartEvent.build());
    }

    /**
     * Sends a product-detail hit in which the same product appears twice: as an impression in the
     * "Related Products" list and as the product of the detail action. Each comes from its own
     * builder with identical fields at position 1, and neither sets a price or quantity.
     */
    public void trackProductDetail(final String productId,
                                   final String category)
    {
        final ProductItemBuilder builder = new ProductItemBuilder()
                .setId(productId)
                .setCategory(category)
                .setName("")
                .setBrand("")
                .setVariant("")
                .setPosition(1);

        final ProductItemBuilder builder1 = new ProductItemBuilder()
                .setId(productId)
                .setCategory(category)
                .setName("")
                .setBrand("")
                .setVariant("")
                .setPosition(1);

        final EventAction event = new EventAction("detail");

        final CartEvent cartEvent = new CartEventBuilder()
                .addImpression(builder, "Related Products")
                .addProduct(builder1)
                .setProductAction(event);

        eventTracker.sendHit(cartEvent.build());
    }

    /**
     * Sends one hit that carries every favorite as an impression in the Favorite List list, with
     * zero-based positions, so the third product has position 2. An empty list still sends a hit
     * with no impressions.
     */
    public void trackFavoriteList(final List<ProductVariantModel> products)
    {
        final CartEventBuilder cartEventBuilder = new CartEventBuilder();

        for (int i = 0; i < products.size(); i++)
        {
            final ProductVariantModel product = products.get(i);

            cartEventBuilder.addImpression(
                    new ProductItemBuilder()
                            .setId(product.getSku())
                            .setCategory(product.getCategory())
                            .setName("")
                            .setBrand("")
                            .setVariant("")
                            .setPosition(i)
                            .setPrice(product.getPrice())
                            .setQuantity(1),
                    FAVORITE_LIST
            );
        }

        eventTracker.sendHit(cartEventBuilder.build());
    }
}
