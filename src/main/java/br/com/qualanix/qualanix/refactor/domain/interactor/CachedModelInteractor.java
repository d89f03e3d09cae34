package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import be.j_2;

import br.com.qualanix.qualanix.refactor.data.model.HtmlModel;

import ee.b_2;

import ge.e_2;

/**
 * The first model that loads is kept for the life of this instance, and nothing here clears it.
 */
public class CachedModelInteractor {

  private CartRepository api;

  private HtmlModel cachedModel;

  public CachedModelInteractor(CartRepository api) {
    this.api = api;
  }

  public b_2 loadModel(e_2<HtmlModel> onSuccess, e_2<Throwable> onError) {
    // A model loaded before is served without a new request
    if (cachedModel != null)
      return j_2.h(cachedModel)
        .j(de.a_2.a())
        .m(onSuccess, onError);
    return api.getHtml()
      .o(le.a_2.b())
      .j(de.a_2.a())
        .m((HtmlModel model) -> storeModel(onSuccess, model), onError);
  }

  /**
   * The model is stored before onSuccess runs, so a loadModel call made from inside onSuccess
   * already uses the cache.
   */
  private void storeModel(e_2 onSuccess, HtmlModel model) throws Exception {
    cachedModel = model;
    onSuccess.accept(model);
  }

}
