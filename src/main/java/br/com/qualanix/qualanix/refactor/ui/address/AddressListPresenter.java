/*
 * Loads, removes and sets the primary address for AddressListView, and reloads the list through
 * the interactor after each successful change and after showMessage. The result callbacks check
 * that a view is attached before touching it. removeAddress and setPrimary turn loading on, and
 * their result handlers, or the reload that follows, turn it off.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import app.analytics.CheckoutAnalytics;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.refactor.domain.interactor.UserAddressInteractor;
import br.com.qualanix.qualanix.ui.base.BasePresenter;

import java.util.List;

public class AddressListPresenter extends BasePresenter {

	private UserAddressInteractor interactor;
	private UserSessionManager userSession;
	private AddressListView view;

	public AddressListPresenter(NetworkChecker networkChecker, CheckoutAnalytics messenger,
								UserAddressInteractor interactor,
								UserSessionManager userSession) {
		super(networkChecker, messenger);
		this.interactor = interactor;
		this.userSession = userSession;
	}

	private void onLoadFailed(Throwable throwable) throws Exception {
		showLoadError();
	}

	private void onPrimarySet(UserAddressModel address) throws Exception {
		loadAddresses();
	}

	private void onPrimaryFailed(String error) throws Exception {
		showPrimaryError();
	}

	private void loadAddresses() {
		interactor.fetchAddresses(this::onAddressesLoaded,
			throwable -> onLoadFailed(throwable));
	}

	@Override
	public void showMessage(String message) {
		// The message goes to the base presenter, then the full list is fetched again; the view's
		// search passes its query here.
		super.showMessage(message);
		loadAddresses();
	}

	public void attachView(AddressListView view) {
		this.view = view;
	}

	void onRemoveRequested(UserAddressModel address) {
		// A favorite address in a completed session is not removed from here; the blocking dialog
		// is shown instead of the confirmation.
		if (userSession.isCompleted() && address.isFavorite()) {
			view.showPrimaryRemoveDialog();
		} else {
			view.showRemoveConfirmation(address.getId());
		}
	}

	public void removeAddress(int id) {
		view.setLoading(true);
		interactor.fetchTextResponse(id,
			this::onRemoveSucceeded,
			this::onRemoveFailed);
	}

	void onRemoveFailed(String message) {
		if (view != null) {
			view.setLoading(false);
			view.showError(message);
		}
	}

	void onRemoveSucceeded() {
		if (view != null) {
			view.setLoading(false);
			view.showRemovedMessage();
			loadAddresses();
		}
	}

	void showLoadError() {
		if (view != null) {
			view.setLoading(false);
			view.showLoadError();
		}
	}

	public void setPrimary(UserAddressModel address) {
		// An address already marked favorite is left alone. The model is flagged before saving,
		// and a successful save reloads the list from the interactor.
		if (!address.isFavorite()) {
			address.withFavorite(true);
			view.setLoading(true);
			interactor.saveAddress(address,
				(a) -> onPrimarySet(a),
				e -> onPrimaryFailed(e));
		}
	}

	void showPrimaryError() {
		if (view != null) {
			view.setLoading(false);
			// A failed primary change shows the same generic load error as a failed fetch.
			view.showLoadError();
		}
	}

	void onAddressesLoaded(List<UserAddressModel> list) {
		if (view != null) {
			view.setLoading(false);
			// A null list is handled like an empty one.
			if (list == null || list.isEmpty()) {
				view.hideList();
				view.setEmptyVisible(true);
			} else {
				view.setEmptyVisible(false);
				view.showAddresses(list);
			}
		}
	}
}
