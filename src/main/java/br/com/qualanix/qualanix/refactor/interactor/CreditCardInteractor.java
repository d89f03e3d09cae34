/*
 * Wraps three credit card calls on the about API, each reporting to its own callback interface.
 * Order creation and installment loading use enqueued ApiCallback replies and skip a null
 * callback. The card name lookup runs on RxJava: the request runs on the io scheduler, results are
 * delivered on the Android main thread, and its callback is not null-checked.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api.AboutApi;

import callback.ApiCallback;

import app.theme.ErrorDetail;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.domain.creditcard.CardPaymentRequest;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;
import br.com.qualanix.qualanix.domain.creditcard.OrderCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.model.CreditCardsAndInstallmentsModel;
import br.com.qualanix.qualanix.utils.HttpErrorParser;

public class CreditCardInteractor {

    private final AboutApi api;
    private final UserSessionManager user;

    public interface OrderCallback {
        void onOrderCreated(int orderId);

        void onOrderError();
    }

    public CreditCardInteractor(AboutApi api, UserSessionManager user) {
        this.api = api;
        this.user = user;
    }

    /**
     * The same session id is sent both as the call argument and inside the request body; a success
     * reports only the created order's id.
     */
    public void createOrder(final LocalCreditCardModel card, final OrderCallback callback) {
        final String sessionId = user.getSessionId();
        CardPaymentRequest request = new CardPaymentRequest(sessionId, card);
        api.createCardPayment(sessionId, request).enqueue(new ApiCallback<OrderCreditCardModel>() {
            @Override
            public void onSuccess(OrderCreditCardModel order) {
                if (callback != null) {
                    callback.onOrderCreated(order.getId());
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onOrderError();
                }
            }
        });
    }

    public interface InstallmentsCallback {

        void onLoaded(CreditCardsAndInstallmentsModel creditCard);

        void onLoadError();
    }

    /**
     * The price is sent as given, and the loaded model reaches the callback whole rather than
     * split into cards and installments.
     */
    public void loadInstallments(float price, final InstallmentsCallback callback) {
        api.fetchCreditCardsAndInstallments(price).enqueue(new ApiCallback<CreditCardsAndInstallmentsModel>() {
            @Override
            public void onSuccess(CreditCardsAndInstallmentsModel creditCardsAndInstallments) {
                if (callback != null) {
                    callback.onLoaded(creditCardsAndInstallments);
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onLoadError();
                }
            }
        });
    }

    public interface CardNameCallback {
        void onNameLoaded(String name);

        void onNameError(int statusCode);
    }

    /**
     * Subscribes with a completion action and an error consumer. On completion, the bin goes to
     * onNameError. On failure, the error is parsed by HttpErrorParser, and its message, or an
     * empty string when nothing parses, goes to onNameLoaded. The returned Disposable is not kept,
     * so the call cannot be cancelled from here.
     */
    public void fetchCardName(final int bin, final CardNameCallback callback) {
        api.getCardName(user.getSessionId(), bin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> callback.onNameError(bin), throwable -> {
                    ErrorDetail errorDetail = HttpErrorParser.parseHttpError(throwable, ErrorDetail.class);
                    callback.onNameLoaded(errorDetail == null ? "" : errorDetail.getMessage());
                });
    }
}
