/*
 * Asks the repository for a coupon by token; the call reports only completion, with no value,
 * through onComplete on the main thread, or the error through onError.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponInteractor {

  private final CartRepository api;

  public CouponInteractor(CartRepository api) {
    this.api = api;
  }

  public Disposable fetchByToken(String token, Action onComplete, Consumer<Throwable> onError) {
    return api.fetchCoupon(token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
          .subscribe(onComplete, onError);
  }

}
