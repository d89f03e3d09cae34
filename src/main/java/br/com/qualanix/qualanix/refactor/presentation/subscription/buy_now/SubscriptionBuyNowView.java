/*
 * Screen operations that SubscriptionBuyNowPresenter drives: the summary or unavailable-item
 * layout, a loading dialog, an error and the placed-order result.
 */
package br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;

import java.util.List;

public interface SubscriptionBuyNowView
{
    void showError();
    void showUnavailableItems( List< SubscriptionModel.UnavailableItem > unavailableItems );
    void onOrderPlaced();
    void showSubscription( SubscriptionModel subscription );
    void showLoading();
    void hideLoading();
}
