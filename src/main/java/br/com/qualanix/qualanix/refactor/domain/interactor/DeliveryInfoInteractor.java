package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel;

import ee.b_2;

import ge.e_2;

public class DeliveryInfoInteractor {

  private final CartRepository api;

  public DeliveryInfoInteractor(CartRepository api) {
    this.api = api;
  }

  /**
   * The sku and the zipcode are passed on unchanged, with no format check here.
   */
  public b_2 fetchDeliveryInfo(String sku, String zipcode, e_2<DeliveryInfoModel> onSuccess, e_2<Throwable> onError) {
    return api.getDeliveryInfo(sku, zipcode)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

}
