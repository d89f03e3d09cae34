/*
 * Sends a gift selection update for one subscription and reports only completion or the error,
 * both on the main thread.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.CartRepository;

import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ChoosableGiftsInteractor {

  private final CartRepository api;

  public ChoosableGiftsInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable updateChoosableGifts(SubscriptionModel subscription, ChoosableGiftsUpdate request, Action onComplete, Consumer<Throwable> onError) {
    // Only the subscription's id is sent with the request; subscription must be non-null, because
    // getId is called at once.
    return api.updateGifts(subscription.getId(), request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onComplete, onError);
  }
  
}
