/*
 * Fetches pets from the repository on an io thread and gives the caller the list unwrapped from
 * the response, on the main thread.
 */
package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import pet.response.PetResponse;

import java.util.List;

public class ProductsInteractor {

  private final CartRepository api;

  public ProductsInteractor(CartRepository proApi) {
    this.api = proApi;
  }

  public Disposable fetchProducts(Consumer<List<PetResponse>> onSuccess, Consumer<Throwable> onError) {
    // onSuccess receives only the list from getPets; other fields of the response are not passed
    // on.
    return api
      .fetchPets()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        pets -> onSuccess.accept(pets.getPets()),
        onError
      );
  }
}
