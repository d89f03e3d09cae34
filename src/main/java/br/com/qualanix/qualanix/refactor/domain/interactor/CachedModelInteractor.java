/*
 * Fetches an HtmlModel from the repository on an io thread and keeps the first successful result,
 * so repeated loadModel calls get it back on the main thread without another request.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.CartRepository;

import io.reactivex.Single;

import br.com.qualanix.qualanix.refactor.data.model.HtmlModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class CachedModelInteractor {

  private CartRepository api;

  private HtmlModel cachedModel;

  public CachedModelInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable loadModel(Consumer<HtmlModel> onSuccess, Consumer<Throwable> onError) {
    // A model loaded before is served without a new request
    if (cachedModel != null)
      return Single.just(cachedModel)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
    // Two calls made before the first response arrives both reach the network, because the field
    // is only set once a result comes back.
    return api.getHtml()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
        .subscribe((HtmlModel model) -> storeModel(onSuccess, model), onError);
  }

  private void storeModel(Consumer onSuccess, HtmlModel model) throws Exception {
    cachedModel = model;
    onSuccess.accept(model);
  }

}
