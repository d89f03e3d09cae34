/*
 * Loads the breed catalog through the interactor for a BreedsFragmentView, switching the view to
 * loading before the request and then to either the content or a retry error.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import br.com.qualanix.qualanix.refactor.domain.interactor.ItemSearchInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.ProductCatalogModel;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

public class BreedsListPresenter
		extends BasePresenter {

	private BreedsFragmentView view;
	private ItemSearchInteractor interactor;

	public BreedsListPresenter(ItemSearchInteractor interactor) {
		this.interactor = interactor;
	}

	private void onBreedsLoaded(ProductCatalogModel response) {
		view.hideLoading();
		view.showBreeds(response);
	}

	private void showRetry() {
		view.hideLoading();
		view.showError();
	}

	private void onLoadError(Throwable error) throws Exception {
		showRetry();
	}

	private void loadBreeds() {
		view.hideError();
		view.showLoading();

		// The subscription goes through addDisposable so it is released with the presenter's other
		// disposables; attachView must precede any reload, since the callbacks use view.
		super.addDisposable(interactor.fetchIndexedItems(this::onBreedsLoaded,
				this::onLoadError)
		);
	}

	public void attachView(BreedsFragmentView view) {
		this.view = view;
		loadBreeds();
	}

	public void reload() {
		loadBreeds();
	}
}
