/*
 * Requests delivery info for one SKU and zip code on an io thread and hands the DeliveryInfoModel
 * or the error to the callbacks on the main thread. Nothing is stored here between calls.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.CartRepository;

import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class DeliveryInfoInteractor {

  private final CartRepository api;

  public DeliveryInfoInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable fetchDeliveryInfo(String sku, String zipcode, Consumer<DeliveryInfoModel> onSuccess, Consumer<Throwable> onError) {
    return api.getDeliveryInfo(sku, zipcode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

}
