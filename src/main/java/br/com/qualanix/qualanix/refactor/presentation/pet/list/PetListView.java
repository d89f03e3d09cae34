/*
 * Contract that PetListFragment implements for its presenter. It covers loading, the list, two
 * error states, row removal and a confirmation dialog.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.list;

import pet.response.PetResponse;

import java.util.List;

public interface PetListView {

    void showGenericError();

    void hideReloadError();

    void showError();

    void showLoading();

    void hideLoading();

    void showPets(List<PetResponse> pets);

    void removePet(PetResponse pet);

    void showAddPetError();

    void hideAddPetError();

    void hideList();

    void showConfirmDialog();

    void createConfirmDialog();

}
