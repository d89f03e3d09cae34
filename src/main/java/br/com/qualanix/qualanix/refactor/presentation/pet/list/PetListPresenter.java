/*
 * Loads pets through ProductsInteractor and tells the attached PetListView which state to show.
 * refresh hides both errors and the list and shows loading, then starts a fetch registered through
 * addDisposable. The success or error callback hides loading and then shows the list, the add-pet
 * prompt, or the reload error. attachView must come before refresh, because every step writes to
 * view.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.list;

import pet.response.PetResponse;

import br.com.qualanix.qualanix.refactor.domain.interactor.ProductsInteractor;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

import java.util.List;

public class PetListPresenter extends BasePresenter {

    private final ProductsInteractor interactor;
    private PetListView view;

    public PetListPresenter(ProductsInteractor interactor) {
        this.interactor = interactor;
    }

    private void onLoadError(Throwable error) throws Exception {
        showLoadError();
    }

    private void loadPets() {
        super.addDisposable(interactor.fetchProducts(
            this::onPetsLoaded,
            this::onLoadError
        ));
    }

    private void showLoadError() {
        view.hideLoading();
        view.showError();
    }

    private void onPetsLoaded(List<PetResponse> pets) {
        view.hideLoading();
        // A null result and an empty result both show the add-pet prompt rather than an empty
        // list.
        if (pets == null || pets.isEmpty()) {
            view.showAddPetError();
        } else {
            view.showPets(pets);
        }
    }

    public void attachView(PetListView view) {
        this.view = view;
    }

    public void refresh() {

        this.view.hideAddPetError();
        this.view.hideReloadError();
        this.view.hideList();
        this.view.showLoading();

        loadPets();

    }

}
