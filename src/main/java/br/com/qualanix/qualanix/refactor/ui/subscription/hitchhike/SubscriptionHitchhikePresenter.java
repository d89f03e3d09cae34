/*
 * Loads the subscriptions on offer for one product variant and drives the view through progress,
 * content, unavailable, error and confirmation states. attachView stores the view and variant,
 * shows progress and asks the interactor for subscriptions. The interactor answers through
 * onSubscriptionsLoaded or onSubscriptionsError. subscribe sends the chosen quantity, subscription
 * id and option flag, and the interactor answers through onSuccess or onFailure. Every callback
 * checks view for null, so results that arrive after detach do nothing. attachView must run first,
 * because subscribe and validateStock read view and variant without a check.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.hitchhike;

import app.analytics.CheckoutAnalytics;
import app.analytics.ProductAnalytics;

import android.content.Context;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.domain.subscription.response.Subscription;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import br.com.qualanix.qualanix.refactor.interactor.SubscriptionProductInteractor;
import br.com.qualanix.qualanix.ui.base.BasePresenter;

import java.util.Collections;
import java.util.List;

public class SubscriptionHitchhikePresenter extends BasePresenter implements SubscriptionProductInteractor.SubscribeCallback,
                                                                              SubscriptionProductInteractor.SubscriptionProductsCallback {

    private final Context context;
    private final ProductAnalytics cart;
    private final SubscriptionProductInteractor interactor;
    /**
     * Both are set by attachView; detach sets view back to null but leaves variant.
     */
    ProductVariantModel variant;
    SubscriptionHitchhikeView view;

    public SubscriptionHitchhikePresenter(final NetworkChecker connectivity,
                                          final CheckoutAnalytics messenger,
                                          final Context context,
                                          final ProductAnalytics cart,
                                          final SubscriptionProductInteractor interactor) {
        super(connectivity,
              messenger);

        this.context = context;
        this.cart = cart;
        this.interactor = interactor;
    }

    /**
     * Retry action for the default error: it re-runs attachView with the stored view and variant,
     * so progress shows again and subscriptions are requested again.
     */
    private void reloadProduct() {
        attachView(view,
                   variant);
    }

    @Override
    public void detach() {
        view = null;
        super.detach();
    }

    /**
     * Content is hidden and progress shown before the request, so the screen stays in a loading
     * state until a subscriptions callback arrives.
     */
    void attachView(final SubscriptionHitchhikeView view,
                    final ProductVariantModel variant) {
        this.view = view;
        this.variant = variant;

        view.hideContent();
        view.showProgress();
        interactor.loadSubscriptions(this);
    }

    /**
     * A blocking loading dialog stays up until onSuccess or onFailure hides it. The product is
     * tracked when the request is sent, not when it succeeds.
     */
    void subscribe(final int qty,
                   final int subscriptionId,
                   final boolean selected) {

        view.showLoading(true);
        interactor.subscribe(subscriptionId, variant.getSku(), qty, selected, this);
        cart.trackProductAddedToSubscription(selected);
    }

    /**
     * Option one is chosen only for a subscribable variant. Otherwise an error dialog is shown and
     * the current option stays as it is.
     */
    void validateStock() {
        if (variant.isSubscribable()) {
            view.selectOptionOne();
        } else {
            view.showGenericError(AppResources.StringIds.hitchhike_not_subscribable_title, AppResources.StringIds.hitchhike_not_subscribable_message);
        }
    }

    @Override
    public void onFailure(final String message) {
        if (view != null) {
            view.showLoading(false);
            // A null or empty message falls back to the default error text.
            view.showError(StringUtils.isEmptyOrNullString(message)
                                     ? context.getString(AppResources.StringIds.hitchhike_default_error)
                                     : message);
        }
    }

    @Override
    public void onSubscriptionsError() {
        if (view != null) {
            view.hideProgress();
            // reloadProduct is passed as the retry action, which repeats the whole load.
            showDefaultError(view, this::reloadProduct);
        }
    }

    @Override
    public void onSuccess() {
        if (view != null) {
            view.showLoading(false);
            view.showConfirmDialog(AppResources.StringIds.hitchhike_success_message,
                                     variant.getFullName());
        }
    }

    @Override
    public void onSubscriptionsLoaded(final List<Subscription> subscriptions) {
        if (view != null) {
            if (subscriptions != null && !subscriptions.isEmpty()) {

                // This sorts the caller's list in place by Subscription's natural order. The view
                // checks the first radio button, so the first subscription after sorting becomes
                // the selection.
                Collections.sort(subscriptions);

                view.showProduct(variant);
                view.showVariants(subscriptions);
                view.hideProgress();
                view.showContent();

                // A variant that cannot be subscribed is moved to option two, which also checks
                // the first subscription again.
                if (!variant.isSubscribable()) {
                    view.selectOptionTwo();
                }
            } else {
                // Both a null list and an empty list show the unavailable screen.
                view.hideProgress();
                view.showUnavailable();
            }
        }
    }
}
