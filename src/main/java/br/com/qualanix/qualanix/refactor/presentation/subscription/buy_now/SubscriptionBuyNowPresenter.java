/*
 * Chooses which summary the buy-now screen shows and places the order by sending the subscription
 * and gift update through ChoosableGiftsInteractor. start must run first, because it stores the
 * view and both inputs that placeOrder later uses. Each order attempt logs an analytics event on
 * click and another on success or error. The request's disposable is registered through
 * BasePresenter's addDisposable.
 */
package br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now;

import app.analytics.CheckoutAnalytics;

import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.ChoosableGiftsInteractor;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

public class SubscriptionBuyNowPresenter extends BasePresenter {

    private final CheckoutAnalytics analytics;
    private final ChoosableGiftsInteractor useCase;
    private SubscriptionBuyNowView view;
    private SubscriptionModel subscription;
    private ChoosableGiftsUpdate giftUpdate;

    public SubscriptionBuyNowPresenter(ChoosableGiftsInteractor useCase, CheckoutAnalytics analytics) {
        this.useCase = useCase;
        this.analytics = analytics;
    }

    private void onPlaceOrderSuccess() {
        // Hides the progress dialog before finishing the screen, then records the success event.
        view.hideLoading();
        view.onOrderPlaced();
        analytics.trackBannerTap("subscription", "place order now", "success");
    }

    /**
     * The Throwable is not inspected, so every failure leads to the same dialog and error event.
     */
    private void onPlaceOrderError(Throwable e) throws Exception {
        onPlaceOrderFailure();
    }

    private void onPlaceOrderFailure() {
        view.hideLoading();
        view.showError();
        analytics.trackBannerTap("subscription", "place order now", "error");
    }

    public void start(SubscriptionBuyNowView view, SubscriptionModel subscription, ChoosableGiftsUpdate
            giftSubscription) {
        this.view = view;
        this.subscription = subscription;
        this.giftUpdate = giftSubscription;

        // When some items are unavailable, only that list is shown, and the activity replaces the
        // place-order button with a close action.
        if (subscription.hasUnavailableItems()) {
            view.showUnavailableItems(subscription.getUnavailableItems());
        } else {
            view.showSubscription(subscription);
        }
    }

    public void placeOrder() {
        // The loading dialog is shown before the request starts, so the success and error handlers
        // have a dialog to hide.
        view.showLoading();
        super.addDisposable(
                useCase.updateChoosableGifts(subscription, giftUpdate, this::onPlaceOrderSuccess,
                        this::onPlaceOrderError)
        );
        analytics.trackBannerTap("subscription", "place order now", "clicked");
    }
}
