/*
 * Drives the card-selection screen for one subscription through CreditCardInteractor. attach
 * stores the view and the subscription, shows loading and requests cards and installments for the
 * subscription total, and onLoaded or onLoadError then hides loading. After a card is added,
 * createOrderFromStoredCard runs, and its success reloads the list with the newest card
 * preselected. Each callback checks the view first, so results that arrive after detach clears it
 * are ignored.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.detail;

import app.analytics.CheckoutAnalytics;
import app.analytics.ProductAnalytics;

import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.dao.CreditCardDao;
import br.com.qualanix.qualanix.refactor.data.model.CreditCardsAndInstallmentsModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.interactor.CreditCardInteractor;
import br.com.qualanix.qualanix.ui.base.BasePresenter;

import java.util.List;

public class SubscriptionDetailPresenter extends BasePresenter implements CreditCardInteractor.OrderCallback, CreditCardInteractor.InstallmentsCallback, CreditCardInteractor.CardNameCallback {

    private final CreditCardInteractor creditCardInteractor;
    private final CreditCardDao creditCardDao;
    private SubscriptionModel subscription;
    private SubscriptionCreditCardView subscriptionView;
    /**
     * Set once an order is created and never cleared, so every later load preselects the model's
     * last card.
     */
    private boolean hasNewCard;
    private final ProductAnalytics productAnalytics;

    public SubscriptionDetailPresenter(NetworkChecker networkChecker, CheckoutAnalytics checkoutAnalytics, CreditCardInteractor creditCardInteractor, CreditCardDao creditCardDao, ProductAnalytics productAnalytics) {
        super(networkChecker, checkoutAnalytics);
        this.creditCardInteractor = creditCardInteractor;
        this.creditCardDao = creditCardDao;
        this.productAnalytics = productAnalytics;
    }

    @Override
    public void detach() {
        subscriptionView = null;
        // Stored cards are deleted here as well as in the activity's finish.
        creditCardDao.deleteAll();
    }

    public void attach(SubscriptionCreditCardView view, SubscriptionModel model) {
        subscriptionView = view;
        subscription = model;
        view.showLoading();
        // The loading dialog shown here is hidden in onLoaded or onLoadError.
        creditCardInteractor.loadInstallments(model.getTotal(), this);
    }

    void createOrderFromStoredCard() {
        List<LocalCreditCardModel> creditCards = creditCardDao.getAll();

        // With no stored card nothing happens and no loading dialog opens; otherwise only the
        // first stored card is used.
        if (!creditCards.isEmpty()) {
            subscriptionView.showLoading();
            creditCardInteractor.createOrder(creditCards.get(0), this);
        }
    }

    void retryOrder() {
        createOrderFromStoredCard();
    }

    /**
     * No loading is shown here; onNameLoaded and onNameError both call setLoading(false).
     */
    public void loadCardName(Integer id) {
        creditCardInteractor.fetchCardName(id, this);
    }

    /**
     * This reuses the subscription saved in attach, so attach must have run first.
     */
    void reloadInstallments() {
        subscriptionView.showLoading();
        creditCardInteractor.loadInstallments(subscription.getTotal(), this);
    }

    @Override
    public void onOrderCreated(int savedCardId) {
        if (subscriptionView != null) {
            hasNewCard = true;
            // The loading dialog from createOrderFromStoredCard stays open until onLoaded or
            // onLoadError hides it.
            creditCardInteractor.loadInstallments(subscription.getTotal(), this);
        }
    }

    @Override
    public void onLoadError() {
        if (subscriptionView != null) {
            subscriptionView.hideLoading();
            subscriptionView.showInstallmentsError();
        }
    }

    @Override
    public void onLoaded(CreditCardsAndInstallmentsModel model) {
        if (subscriptionView != null) {
            subscriptionView.hideLoading();

            // Preselect the newly added card, otherwise the subscription's current card.
            long selectedCard = hasNewCard ? model.getLastCardId() : subscription.getCreditCard() != null ? subscription.getCreditCard().getId() : 0L;
            productAnalytics.trackSubscriptionCards(model);
            // If there is no new card and the subscription has no card, selectedCard is 0L. That
            // matches no id unless some card has id 0, so the adapter falls back to the first row.
            // The preferred installment count always comes from the subscription.
            subscriptionView.showCards(model.getCards(), selectedCard, model.getInstallments(), subscription.getInstallments());
        }
    }

    @Override
    public void onOrderError() {
        if (subscriptionView != null) {
            subscriptionView.hideLoading();
            subscriptionView.showOrderError();
        }
    }

    @Override
    public void onNameLoaded(String last) {
        if (subscriptionView != null) {
            subscriptionView.setLoading(false);
            // The loaded name is shown through the view's showError dialog.
            subscriptionView.showError(last);
        }
    }

    @Override
    public void onNameError(int indexToWipe) {
        if (subscriptionView != null) {
            // The card with the given id is removed from the list before loading is cleared.
            subscriptionView.removeCard(indexToWipe);
            subscriptionView.setLoading(false);
        }
    }
}
