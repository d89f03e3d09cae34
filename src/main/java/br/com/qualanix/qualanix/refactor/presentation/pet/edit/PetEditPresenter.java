/*
 * Mediates between the pet edit screen and two interactors. attach stores the view and pet id and
 * starts the load; savePet and deletePet later rely on that stored view and id. Each request first
 * turns on a loading or progress indicator, passes the interactor success and error callbacks, and
 * registers the returned handle with addDisposable. Every callback turns its indicator off before
 * calling the view's result method.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.edit;

import android.net.Uri;

import br.com.qualanix.qualanix.refactor.domain.interactor.CouponInteractor;
import br.com.qualanix.qualanix.refactor.domain.interactor.DeepLinkInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.FormFieldList;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

import java.util.Map;

public class PetEditPresenter extends BasePresenter {

    private final CouponInteractor deleteInteractor;
    private final DeepLinkInteractor petInteractor;
    private PetEditView view;
    private String petId;

    public PetEditPresenter(DeepLinkInteractor petInteractor, CouponInteractor deleteInteractor) {
        this.petInteractor = petInteractor;
        this.deleteInteractor = deleteInteractor;
    }

    private void handleDeleteFailure() {
        view.setSaveProgress(false);
        view.showDeleteError();
    }

    private void handleDeleteSuccess() {
        view.setSaveProgress(false);
        view.finish();
    }

    private void handleLoaded(FormFieldList formFieldList) {
        view.setLoading(false);
        view.showPet(formFieldList);
    }

    private void handleLoadFailure() {
        view.setLoading(false);
        view.showLoadError();
    }

    private void handleSaveSuccess() {
        view.setSaveProgress(false);
        view.showSaveSuccess();
    }

    /**
     * Loads through the pet interactor's fetchDeepLink. handleLoaded shows the form, and
     * onLoadError shows the retryable error dialog.
     */
    private void loadPet(String id) {
        view.setLoading(true);
        addDisposable(
                this.petInteractor.fetchDeepLink(id, PetEditPresenter.this::handleLoaded,
                        PetEditPresenter.this::onLoadError)
        );
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        handleDeleteFailure();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        handleLoadFailure();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        handleSaveSuccess();
    }

    /**
     * Must run before deletePet or savePet, which use view and petId. Calling it again, as the
     * retry does, replaces both and reloads.
     */
    public void attach(PetEditView view, String petId) {
        this.view = view;
        this.petId = petId;
        loadPet(petId);
    }

    public void deletePet() {
        view.setSaveProgress(true);
        addDisposable(
                this.deleteInteractor.fetchByToken(
                        petId,
                        PetEditPresenter.this::handleDeleteSuccess,
                        PetEditPresenter.this::onDeleteError)
        );
    }

    /**
     * data is the fragment's answers map, and uri and photoString are null when no photo was
     * cropped. On success the callback is handleDeleteSuccess, which clears progress and finishes
     * the view; errors go to onSaveError.
     */
    public void savePet(Map<String, Object> data, Uri uri, String photoString) {
        view.setSaveProgress(true);
        addDisposable(
                this.petInteractor.fetchTrackedLink(
                        petId,
                        data,
                        uri,
                        photoString,
                        PetEditPresenter.this::handleDeleteSuccess,
                        PetEditPresenter.this::onSaveError)
        );
    }


}
