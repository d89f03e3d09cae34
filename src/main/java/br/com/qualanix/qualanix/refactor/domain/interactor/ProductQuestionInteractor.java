package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.AboutApi;
import repository.CartRepository;

import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel;
import br.com.qualanix.qualanix.refactor.rest.request.SkuRequest;

import ee.b_2;

import ge.e_2;

public class ProductQuestionInteractor {

  private final CartRepository api;

  private final AboutApi sender;

  public ProductQuestionInteractor(CartRepository api, AboutApi sender) {
    this.api = api;
    this.sender = sender;
  }

  public b_2 fetchQuestionDetail(String sku, int page, e_2<ProductQuestionDetailModel> onSuccess, e_2<Throwable> onError) {
    return api.fetchQuestionDetail(sku, page)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

  /**
   * No result or error reaches the caller, and no handle is returned, so the request cannot be
   * followed or cancelled from here.
   */
  public void sendQuestion(String sku) {
    sender.postQuestion(new SkuRequest(sku))
        .l(le.a_2.b())
        .j(ie.a_2.c, ie.a_2.b());
  }

}
