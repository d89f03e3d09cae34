/*
 * Contract the presenter uses to drive the screen: content and progress visibility, the product
 * and subscription list, the two purchase options, and the loading, error, unavailable and
 * confirmation dialogs.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.hitchhike;

import br.com.qualanix.qualanix.domain.subscription.response.Subscription;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import br.com.qualanix.qualanix.ui.base.BaseView;

import java.util.List;

interface SubscriptionHitchhikeView extends BaseView {

    void selectOptionOne();

    void showLoading(final boolean show);

    void selectOptionTwo();

    void showConfirmDialog(int title, String message);

    void showError(final String message);

    void showProduct(final ProductVariantModel variant);

    void showUnavailable();

    void hideContent();

    void showContent();

    /**
     * Called only with a non-empty list; the implementation checks the first entry.
     */
    void showVariants(final List<Subscription> variants);

    void showGenericError(int title, int message);
}
