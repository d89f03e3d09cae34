package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import ee.b_2;

import ge.e_2;

import pet.response.PetResponse2;

import java.util.List;

public class ProductsInteractor {

  private final CartRepository api;

  public ProductsInteractor(CartRepository proApi) {
    this.api = proApi;
  }

  /**
   * Only the list inside the response reaches onSuccess; the wrapper object itself is never passed
   * to the caller.
   */
  public b_2 fetchProducts(e_2<List<PetResponse2>> onSuccess, e_2<Throwable> onError) {
    return api
      .fetchPets()
      .o(le.a_2.b())
      .j(de.a_2.a())
      .m(
        pets -> onSuccess.accept(pets.getPets()),
        onError
      );
  }
}
