/*
 * Resolves a deep link into a FormFieldList and reports tracked links, using the repository for
 * both requests and PaymentGateway to build the tracked link's query and URI.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import android.net.Uri;

import br.com.qualanix.qualanix.refactor.domain.model.FormFieldList;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import payment.PaymentGateway;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeepLinkInteractor {

  private final CartRepository api;

  private final PaymentGateway uriBuilder;

  public DeepLinkInteractor(CartRepository api, PaymentGateway uriBuilder) {
    this.api = api;
    this.uriBuilder = uriBuilder;
  }

  public Disposable fetchDeepLink(String deeplink, Consumer<FormFieldList> onSuccess, Consumer<Throwable> onError) {
    // The deep link string is sent as given.
    return api.getDeepLink(deeplink)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
          .subscribe(onSuccess, onError);
  }

  public Disposable fetchTrackedLink(String affiliation, Map<String, Object> params, Uri data, String domain, Action onComplete, Consumer<Throwable> onError) {
    // buildQuery and buildUri run on the calling thread when this method is invoked, so an
    // exception from them is thrown here rather than passed to onError.
    return api.trackLink(affiliation, uriBuilder.buildQuery(params), uriBuilder.buildUri(data, domain))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
          .subscribe(onComplete, onError);
  }

}
