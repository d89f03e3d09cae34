/*
 * Looks up an address for a zip code through AboutApi on an io thread and passes the
 * FindAddressModel or the error to the callbacks on the main thread; nothing is kept between
 * calls.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import api.AboutApi;

import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FindAddressInteractor {

  private final AboutApi api;

  public FindAddressInteractor(AboutApi api) {
    this.api = api;
  }

  public Disposable findAddress(String zipcode, Consumer<FindAddressModel> onSuccess, Consumer<Throwable> onError) {
    return api.findAddress(zipcode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

}
