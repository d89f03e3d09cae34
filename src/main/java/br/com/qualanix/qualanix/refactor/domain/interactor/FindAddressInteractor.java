package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.AboutApi;

import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel;

import ee.b_2;

import ge.e_2;

public class FindAddressInteractor {

  private final AboutApi api;

  public FindAddressInteractor(AboutApi api) {
    this.api = api;
  }

  /**
   * The zipcode is passed on unchanged, with no format check here.
   */
  public b_2 findAddress(String zipcode, e_2<FindAddressModel> onSuccess, e_2<Throwable> onError) {
    return api.findAddress(zipcode)
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

}
