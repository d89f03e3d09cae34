/*
 * Reads paged question details for a SKU from the repository and posts new questions through
 * AboutApi.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import api.AboutApi;
import repository.CartRepository;

import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel;
import br.com.qualanix.qualanix.refactor.rest.request.SkuRequest;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

public class ProductQuestionInteractor {

  private final CartRepository api;

  private final AboutApi sender;

  public ProductQuestionInteractor(CartRepository api, AboutApi sender) {
    this.api = api;
    this.sender = sender;
  }

  public Disposable fetchQuestionDetail(String sku, int page, Consumer<ProductQuestionDetailModel> onSuccess, Consumer<Throwable> onError) {
    // The page number is passed to the repository as given.
    return api.fetchQuestionDetail(sku, page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

  public void sendQuestion(String sku) {
    // No result reaches the caller: errors go to the empty consumer and the Disposable is not
    // returned, so the request can't be cancelled.
    sender.postQuestion(new SkuRequest(sku))
        .subscribeOn(Schedulers.io())
        .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

}
