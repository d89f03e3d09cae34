/*
 * Fetches the learn-more model from AboutApi once and serves the stored value to later
 * loadCachedValue calls; an error leaves the field null, so the next call fetches again.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import api.AboutApi;

import io.reactivex.Single;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CachedValueInteractor {

  private final AboutApi api;

  private SubscriptionInfoModel.LearnMoreModel cachedValue;

  public CachedValueInteractor(AboutApi api) {
    this.api = api;
  }

  public Disposable loadCachedValue(Consumer<SubscriptionInfoModel.LearnMoreModel> onSuccess, Consumer<Throwable> onError) {
    if (cachedValue == null)
      return api.getLearnMore()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((SubscriptionInfoModel.LearnMoreModel value) -> storeValue(onSuccess, value), onError);
    // With no scheduler applied, Single.just emits at subscribe time, so onSuccess runs on the
    // calling thread before this method returns.
    return Single.just(cachedValue)
      .subscribe(onSuccess);
  }

  private void storeValue(Consumer onSuccess, SubscriptionInfoModel.LearnMoreModel value) throws Exception {
    cachedValue = value;
    onSuccess.accept(value);
  }

}
