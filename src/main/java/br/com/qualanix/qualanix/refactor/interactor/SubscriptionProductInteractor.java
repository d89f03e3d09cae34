/*
 * Adds products to a subscription and reads a subscribed product and the subscriptions list.
 * subscribe is enqueued with an ApiCallback; the two reads are RxJava Singles that run on the io
 * scheduler and deliver on the Android main thread. Each fetch method returns the Single for
 * callers that compose it. Each load method subscribes to that Single, forwards the result to a
 * callback and returns the Disposable so the caller can stop listening.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import api.AboutApi;
import repository.CartRepository;

import callback.ApiCallback;

import br.com.qualanix.qualanix.core.util.android.PreferencesStore;
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse;
import br.com.qualanix.qualanix.domain.subscription.response.Subscription;
import br.com.qualanix.qualanix.domain.subscription.response.SubscriptionResponse;
import br.com.qualanix.qualanix.refactor.data.model.ErrorModel;
import br.com.qualanix.qualanix.refactor.rest.request.CartItemRequest;

import java.util.List;

public class SubscriptionProductInteractor {

    private final AboutApi api;
    private PreferencesStore preferences;
    private CartRepository repository;

    public interface SubscribeCallback {
        void onSuccess();

        void onFailure(String error);
    }

    public SubscriptionProductInteractor(AboutApi api, PreferencesStore preferences, CartRepository repository) {
        this.api = api;
        this.preferences = preferences;
        this.repository = repository;
    }

    /**
     * Reads the three utm values from preferences at call time and sends them with fixed Mobile
     * and Android labels, so the item carries whatever campaign data is stored at that moment.
     */
    public void subscribe(int id, final String sku, final int quantity,
                          final boolean removeOrderProduct, final SubscribeCallback callback) {
        final String utmSource = preferences.getString("utm_source");
        final String utmMedium = preferences.getString("utm_medium");
        final String utmCampaign = preferences.getString("utm_campaign");
        api.addSubscriptionProduct(id, new CartItemRequest(sku, quantity, removeOrderProduct, "Mobile", "Android", utmSource, utmMedium, utmCampaign))
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError() {
                        // An error body that parses into ErrorModel supplies its error text;
                        // otherwise onFailure receives null, so callbacks must handle a null
                        // message.
                        ErrorModel model = parseError(ErrorModel.class);
                        if (callback != null) {
                            callback.onFailure(model == null ? null : model.getError());
                        }
                    }
                });
    }

    /**
     * The schedulers are attached here, so loadSubscribedProduct and any other subscriber get work
     * on the io scheduler and delivery on the main thread.
     */
    public Single<SubscribedProductResponse> fetchSubscribedProduct(String productId, String sessionId) {
        return repository.getSubscribedProduct(productId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface SubscriptionDetailCallback {
        void onLoaded(SubscribedProductResponse subscribedProductModel);

        void onError(Throwable t);
    }

    /**
     * A null callback is allowed: both branches check for it, and the request still runs.
     */
    public Disposable loadSubscribedProduct(String productId, String sessionId, final SubscriptionDetailCallback callback) {
        return fetchSubscribedProduct(productId, sessionId).subscribe(subscribedProductModel -> {
            if(callback != null) {
                callback.onLoaded(subscribedProductModel);
            }
        }, throwable -> {
            if(callback != null) {
                callback.onError(throwable);
            }
        });
    }

    public Single<SubscriptionResponse> fetchSubscriptions() {
        return api.getSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface SubscriptionProductsCallback {
        void onSubscriptionsLoaded(List<Subscription> subscriptions);

        void onSubscriptionsError();
    }

    /**
     * Hands over only the list inside the response; the error branch drops the Throwable, unlike
     * loadSubscribedProduct.
     */
    public Disposable loadSubscriptions(final SubscriptionProductsCallback callback) {
        return fetchSubscriptions().subscribe(subscriptionResponse -> {
            if(callback != null) {
                callback.onSubscriptionsLoaded(subscriptionResponse.getSubscriptions());
            }
        }, throwable -> {
            if(callback != null) {
                callback.onSubscriptionsError();
            }
        });
    }
}
