package br.com.qualanix.qualanix.refactor.domain.interactor;

import be.j_2;

import br.com.qualanix.qualanix.refactor.data.model.TextColorsModel;

import ee.b_2;

import ge.e_2;

import repository.CartRepository;

public class CachedConfigInteractor {

  private CartRepository api;

  private TextColorsModel cachedModel;

  public CachedConfigInteractor(CartRepository api) {
    this.api = api;
  }

  public b_2 loadModel(e_2<TextColorsModel> onSuccess, e_2<Throwable> onError) {
    if (cachedModel != null)
      return j_2.h(cachedModel)
          .j(de.a_2.a())
          .m(onSuccess, onError);
    return api.getConfig()
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m((TextColorsModel model) -> storeModel(onSuccess, model), onError);
  }

  /**
   * The model is stored before onSuccess runs, so getModel already returns it inside onSuccess.
   */
  private void storeModel(e_2 onSuccess, TextColorsModel model) throws Exception {
    cachedModel = model;
    onSuccess.accept(model);
  }

  /**
   * This returns null until a load has succeeded, and it never starts a load itself.
   */
  public TextColorsModel getModel() {
    return cachedModel;
  }

}
