/*
 * Creates subscriptions and loads the cards and installment options used to pay for them,
 * reporting both through one SubscriptionListener. Each call is enqueued with an ApiCallback and
 * reaches the listener only if it is non-null. subscribe uses onSubscribed and onSubscribeError,
 * while loadCreditCards uses onCreditCardsLoaded and onLoadError.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import api.AboutApi;

import callback.ApiCallback;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.data.model.BeagleCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.model.CreditCardsAndInstallmentsModel;
import br.com.qualanix.qualanix.refactor.data.model.PossibleInstallmentModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionDraftModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.rest.request.SubscriptionCreateRequest;

import java.util.List;

public class SubscriptionInteractor {

    private AboutApi api;
    private UserSessionManager user;

    public SubscriptionInteractor(AboutApi api, UserSessionManager user) {
        this.api = api;
        this.user = user;
    }

    public interface SubscriptionListener {
        void onCreditCardsLoaded(List<BeagleCreditCardModel> creditCards, List<PossibleInstallmentModel> installments);

        void onLoadError();

        void onSubscribed(String creditCardId, SubscriptionModel subscription);

        void onSubscribeError();
    }

    /**
     * The request bundles the draft, the session id and the card id; on success the card id is
     * passed back along with the server's subscription, which shadows the draft parameter inside
     * onSuccess.
     */
    public void subscribe(final SubscriptionDraftModel subscription, final String creditCardId, final SubscriptionListener listener) {
        api.createSubscription(new SubscriptionCreateRequest(subscription, user.getSessionId(), creditCardId))
                .enqueue(new ApiCallback<SubscriptionModel>() {
                    @Override
                    public void onSuccess(SubscriptionModel subscription) {
                        if(listener != null) {
                            listener.onSubscribed(creditCardId, subscription);
                        }
                    }

                    @Override
                    public void onError() {
                        if(listener != null) {
                            listener.onSubscribeError();
                        }
                    }
                });
    }

    /**
     * Splits the reply into its cards and installments lists before passing them on, so the
     * listener never sees the wrapper model.
     */
    public void loadCreditCards(double price, final SubscriptionListener listener) {
        api.fetchCreditCardsAndInstallments(price).enqueue(new ApiCallback<CreditCardsAndInstallmentsModel>() {
            @Override
            public void onSuccess(CreditCardsAndInstallmentsModel creditCardsAndInstallments) {
                if(listener != null) {
                    listener.onCreditCardsLoaded(creditCardsAndInstallments.getCards(), creditCardsAndInstallments.getInstallments());
                }
            }

            @Override
            public void onError() {
                if(listener != null) {
                    listener.onLoadError();
                }
            }
        });
    }
}
