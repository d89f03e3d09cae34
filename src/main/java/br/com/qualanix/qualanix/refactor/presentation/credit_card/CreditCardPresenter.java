/*
 * Decides whether a submitted card is saved or answered with a warning, and reports the outcome
 * through CreditCardContract. attachView must be called before submitCard, because view is used
 * without a null check. A save turns loading on and calls the interactor with the card's id. One
 * of the two callbacks then turns loading off and shows the result.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import app.analytics.CheckoutAnalytics;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.domain.interactor.CartItemInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;

public class CreditCardPresenter {

    private final CartItemInteractor interactor;
    private final CheckoutAnalytics analytics;
    private UserSessionManager userSession;

    private CreditCardContract view;

    public CreditCardPresenter(CartItemInteractor interactor, CheckoutAnalytics analytics, UserSessionManager userSession) {
        this.interactor = interactor;
        this.analytics = analytics;
        this.userSession = userSession;
    }

    public void attachView(CreditCardContract view) {
        this.view = view;
    }

    /**
     * Shows the warning instead of saving only when the user session is completed and the card is
     * already selected; every other case saves.
     */
    public void submitCard(CheckoutPaymentCreditCardModel item) {
        if (this.userSession.isCompleted() && item.isSelected()) {
            this.view.showCardWarning();
        } else {
            this.saveCard(item);
        }
    }

    private void saveCard(CheckoutPaymentCreditCardModel creditCard) {
        this.view.setLoading(true);
        this.interactor.updateCartQuantity(creditCard.getId(), this::onSaveSuccess, this::onSaveError);
    }

    /**
     * Passes the id the interactor returns to showCardAdded, then clears loading; on error the
     * order is reversed, so loading is cleared before the message shows.
     */
    void onSaveSuccess(Integer cardId) {
        view.showCardAdded(cardId);
        this.view.setLoading(false);
    }

    void onSaveError(String reason) {
        this.view.setLoading(false);
        this.view.showErrorMessage(reason);
    }
}
