/*
 * Presenter for the payment step. It receives the step model in attachView and shows either the
 * payment list or the credit-only state. Each submission becomes an order request through
 * CheckoutInteractor.placeOrder. Saved cards, ready update models and the pet credit payment go
 * straight to placeOrder. A new card first fetches a key through fetchCheckout, has its data
 * encrypted with PayloadEncrypter and is then sent. Order outcomes are tracked as toggle events:
 * success hides progress and shows the purchase result, and failure goes to the inherited
 * handleStatus. attachView must run before any submit, because it sets paymentView and
 * paymentModel.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.payment;

import analytics.events.EventTracker;
import analytics.events.TrackingEvent;

import br.com.qualanix.qualanix.analytics.CompositeEventTracker;
import br.com.qualanix.qualanix.analytics.Event;
import br.com.qualanix.qualanix.core.util.PayloadEncrypter;
import br.com.qualanix.qualanix.refactor.data.model.KeyModel;
import br.com.qualanix.qualanix.refactor.data.model.OrderModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStatus;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutPresenter;

public class CheckoutPaymentPresenter extends CheckoutPresenter {
    /**
     * Tracks the order outcome toggle events, while eventTracker only records the remove-club
     * click.
     */
    private final CompositeEventTracker analytics;
    private final EventTracker eventTracker;
    /**
     * Null until attachView. Every show call in this class goes through it.
     */
    CheckoutPaymentViewContract paymentView;
    /**
     * Kept from attachView so submitSelectedPayment can read the credit item.
     */
    private CheckoutPaymentModel paymentModel;

    public CheckoutPaymentPresenter(CheckoutInteractor interactor, CompositeEventTracker analytics, EventTracker tracker) {
        super(interactor);

        this.analytics = analytics;
        this.eventTracker = tracker;
    }

    private void submitInstallmentCard(int itemId, int index, CheckoutPaymentCreditCardModel card, String cvc) {
        // Progress is turned on here, and sendUpdate is later called with false, so a single
        // indicator stays up from the key fetch until the order result.
        paymentView.showProgress(true);

        // The key fetch is registered through addDisposable. Its result goes to
        // onCardTokenReceived, and a failure status goes to handleStatus.
        super.addDisposable(interactor.fetchCheckout(keyModel -> onCardTokenReceived(card, cvc, itemId, index, keyModel),
                CheckoutPaymentPresenter.this::handleStatus));
    }

    private void applyPaymentModel(CheckoutPaymentModel paymentModel, CheckoutDiscountClubDataModel discountClubData) {
        this.paymentModel = paymentModel;

        // A payment model with only credit shows the empty state instead of a list of options.
        if (paymentModel.hasOnlyCredit()) {
            paymentView.showEmptyPayments();
        } else {
            paymentView.showPaymentItems(paymentModel.getList(), paymentModel.getInstallments(), discountClubData);
        }
    }

    private void onCardTokenReceived(CheckoutPaymentCreditCardModel card, String cvc, int itemId, int index, KeyModel keyModel) throws Exception {
        // Digits, cvc, month, year and holder name are encrypted together with the fetched key.
        // The update carries only that payload, the item id and the installment index.
        CheckoutUpdateModel updateModel = CheckoutUpdateModel.forEncryptedCreditCard(
                itemId, index,
                PayloadEncrypter.buildEncryptedPayload(card.getDigits(), cvc, card.getMonth(),
                        card.getYear(), card.getHolderName(), keyModel.key));

        sendUpdate(updateModel, false);
    }

    private void placeOrder(CheckoutUpdateModel updateModel) {
        // Goes through sendUpdate with progress on, unlike the new-card path, which turned
        // progress on earlier.
        sendUpdate(updateModel, true);
    }

    private void sendUpdate(CheckoutUpdateModel updateModel, boolean showProgress) {
        if (showProgress) {
            paymentView.showProgress(true);
        }

        // A success goes to onOrderSuccess and a failure status goes to onError.
        interactor.placeOrder(updateModel,
                this::onOrderSuccess, this::onError);
    }

    public void attachView(CheckoutPaymentViewContract viewContract, CheckoutStepModel model) {
        super.attach(viewContract, model.getStep());

        // Must be set after super.attach and before applyPaymentModel and showValues, which both
        // use paymentView.
        paymentView = viewContract;

        applyPaymentModel(model.getPayment(), model.getDiscountClubData());

        paymentView.showValues(model.getValues(), model.getDiscountClubData());
    }

    void onError(CheckoutStatus status) {
        // A failed order is tracked as a toggle of false before the status is handled.
        analytics.track(new Event.ToggleEvent(false));

        handleStatus(status);
    }

    // Saved cards are sent by id; new cards are encrypted with a fetched key first.
    public void submitCreditCard(int itemId, int index, CheckoutPaymentCreditCardModel card, String cvc) {
        // A saved card with id 42 is sent as forCreditCard carrying 42 and the cvc. An id of 0 or
        // below counts as a new card and takes the encryption path.
        if (card.getId() > 0) {
            placeOrder(CheckoutUpdateModel.forCreditCard(itemId, index, card.getId(), cvc));
        } else {
            submitInstallmentCard(itemId, index, card, cvc);
        }
    }

    public void submitSelectedPayment() {
        // Pays with the credit item's id from the model stored by attachView.
        placeOrder(CheckoutUpdateModel.forPetCredit(paymentModel.getCreditItem().getId()));
    }

    public void submitUpdate(CheckoutUpdateModel model) {
        placeOrder(model);
    }

    void onOrderSuccess(OrderModel model) {
        // A successful order is tracked as a toggle of true, then progress is hidden before the
        // result screen is shown.
        analytics.track(new Event.ToggleEvent(true));
        paymentView.showProgress(false);
        paymentView.showPurchaseResult(model);
    }

    public void removeClub() {
        // Tracks the click and shows progress. When fetchCheckoutStatus succeeds the lambda only
        // hides progress, and a failure status goes to handleStatus.
        eventTracker.track(new RemoveClubEvent());

        paymentView.showProgress(true);
        interactor.fetchCheckoutStatus(() -> paymentView.showProgress(false), this::handleStatus);
    }

    static class RemoveClubEvent extends TrackingEvent {
        public RemoveClubEvent() {
            // Fixed event fields for the remove-club link on the order summary.
            super("click", "checkout-pagamento", "click", "", "resumo-pedido:link:excluir-clube");
        }
    }
}
