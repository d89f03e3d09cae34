/*
 * Loads a TextColorsModel from the repository once and keeps it in memory, so later loadModel
 * calls answer from the cache instead of making a new request. A failed request stores nothing, so
 * the next call tries again. getModel exposes the cached value, which is null until a load has
 * succeeded.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import br.com.qualanix.qualanix.refactor.data.model.TextColorsModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import repository.CartRepository;

public class CachedConfigInteractor {

  private CartRepository api;

  /**
   * Written by storeModel on the main thread, after observeOn, just before the success callback
   * runs.
   */
  private TextColorsModel cachedModel;

  public CachedConfigInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable loadModel(Consumer<TextColorsModel> onSuccess, Consumer<Throwable> onError) {
    if (cachedModel != null)
      return Single.just(cachedModel)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(onSuccess, onError);
    return api.getConfig()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((TextColorsModel model) -> storeModel(onSuccess, model), onError);
  }

  private void storeModel(Consumer onSuccess, TextColorsModel model) throws Exception {
    cachedModel = model;
    onSuccess.accept(model);
  }

  public TextColorsModel getModel() {
    return cachedModel;
  }

}
