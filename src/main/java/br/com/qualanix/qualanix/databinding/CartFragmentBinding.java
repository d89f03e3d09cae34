/*
 * Binds the cart screen layout. bind finds fifteen views under a LinearLayout root in one call,
 * and the constructor casts each one to its field type: the header, benefits bar and scroll view,
 * then the products, shipments, coupon, summary, campaign and recommendation views, and finally
 * the checkout footer. The empty-state view is not kept as a plain view but wrapped in its own
 * CartEmptyStateBinding. The constructor is private and both inflate overloads end in bind, so
 * every instance comes from the same lookup.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.base.ui.header.AppHeader;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.campaigns.cartShowcase.views.CartShowcase;
import br.com.qualanix.qualanix.cart.presentation.views.CartCouponView;
import br.com.qualanix.qualanix.cart.presentation.views.CartFooterView;
import br.com.qualanix.qualanix.cart.presentation.views.CartNotificationsAlertsView;
import br.com.qualanix.qualanix.cart.presentation.views.CartRecommendationsView;
import br.com.qualanix.qualanix.cart.presentation.views.CartResumeView;
import br.com.qualanix.qualanix.cart.presentation.views.CartShipmentsView;
import br.com.qualanix.qualanix.cart.presentation.views.CartSubscriptionView;
import br.com.qualanix.qualanix.cart.presentation.views.product.CartGiftsView;
import br.com.qualanix.qualanix.cart.presentation.views.product.CartProductsView;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;

/**
 * Binds the cart_fragment layout.
 */
public final class CartFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppHeader headerV2;

    @NonNull
    public final BenefitsBarView benefitsBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CartEmptyStateBinding emptyState;

    @NonNull
    public final LinearLayout cartGroupContent;

    @NonNull
    public final CartNotificationsAlertsView warningsView;

    @NonNull
    public final CartSubscriptionView subscriptionView;

    @NonNull
    public final CartProductsView productsView;

    @NonNull
    public final CartGiftsView giftsView;

    @NonNull
    public final CartShipmentsView shipmentsView;

    @NonNull
    public final CartCouponView couponView;

    @NonNull
    public final CartResumeView orderSummaryView;

    @NonNull
    public final CartShowcase campaignView;

    @NonNull
    public final CartRecommendationsView recommendationsView;

    @NonNull
    public final CartFooterView checkoutView;

    /**
     * Each field takes the array slot of its id in bind. For example, views[9] is the tenth id,
     * cart_shipments_view, cast to CartShipmentsView. A view of another class under that id makes
     * the cast throw ClassCastException.
     */
    private CartFragmentBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.headerV2 = (AppHeader) views[0];
        this.benefitsBar = (BenefitsBarView) views[1];
        this.scrollView = (NestedScrollView) views[2];
        // The view found under cart_empty_state is bound again as a CartEmptyStateBinding. It must
        // therefore be a FrameLayout holding cart_empty_container and cart_empty_action_button,
        // and emptyState.getRoot() is that same view.
        this.emptyState = CartEmptyStateBinding.bind(views[3]);
        this.cartGroupContent = (LinearLayout) views[4];
        this.warningsView = (CartNotificationsAlertsView) views[5];
        this.subscriptionView = (CartSubscriptionView) views[6];
        this.productsView = (CartProductsView) views[7];
        this.giftsView = (CartGiftsView) views[8];
        this.shipmentsView = (CartShipmentsView) views[9];
        this.couponView = (CartCouponView) views[10];
        this.orderSummaryView = (CartResumeView) views[11];
        this.campaignView = (CartShowcase) views[12];
        this.recommendationsView = (CartRecommendationsView) views[13];
        this.checkoutView = (CartFooterView) views[14];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only lends layout parameters. Because
        // attaching is done by hand afterwards, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // The order of the ids here fixes the index each field reads in the constructor. Inserting
        // or reordering an id means shifting every later index there as well.
        View[] views = RequiredViews.find(rootView, R.id.headerV2, R.id.benefitsBar, R.id.cart_scroll_view, R.id.cart_empty_state, R.id.cart_group_content, R.id.cart_warnings_view, R.id.cart_subscription_view, R.id.cart_products_view, R.id.cart_gifts_view, R.id.cart_shipments_view, R.id.cart_coupon_view, R.id.cart_order_summary_view, R.id.cart_campaign_view, R.id.cart_recommendations_view, R.id.cart_checkout_view);
        return new CartFragmentBinding((LinearLayout) rootView, views);
    }
}
