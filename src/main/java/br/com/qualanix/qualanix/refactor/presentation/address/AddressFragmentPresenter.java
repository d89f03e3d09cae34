/*
 * Saves an address through UserAddressInteractor and reports the outcome to the attached view. The
 * address given to attachView sets the mode: null means create; otherwise it is an update, where
 * the original id is put on the outgoing model and completion goes to onAddressUpdated. The
 * pending request is kept so cancelRequest can dispose it.
 */
package br.com.qualanix.qualanix.refactor.presentation.address;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.UserAddressInteractor;

import io.reactivex.disposables.Disposable;

public class AddressFragmentPresenter {

	private final UserAddressInteractor saveInteractor;
	private AddressFragmentContract view;
	private UserAddressModel originalAddress;
	private Disposable saveRequest;

	public AddressFragmentPresenter(UserAddressInteractor saveInteractor) {
		this.saveInteractor = saveInteractor;
	}

	public void attachView(AddressFragmentContract view, UserAddressModel address) {
		this.view = view;
		this.originalAddress = address;
	}

	public void saveAddress(UserAddressModel address) {
		view.setLoading(true, originalAddress == null ? AppResources.StyleIds.savingAddressMessage : AppResources.StyleIds.updatingAddressMessage);
		if (originalAddress != null) {
			// withId is applied to the model the caller passed in, so the caller's object now
			// carries the original id.
			address.withId(originalAddress.getId());
		}
		saveRequest = saveInteractor.saveAddress(address, this::onSaveSuccess, this::onSaveError);
	}

	void onSaveSuccess(UserAddressModel address) {
		// 0 is never read: with isLoading false the fragment only dismisses the dialog.
		view.setLoading(false, 0);
		if (originalAddress == null) {
			view.onAddressSaved(address);
		} else {
			view.onAddressUpdated(address);
		}
	}

	void onSaveError(String errorMessage) {
		view.setLoading(false, 0);
		view.showError(errorMessage);
	}

	void cancelRequest() {
		// Does nothing when no save has started yet.
		if (saveRequest != null) {
			saveRequest.dispose();
		}
	}
}
