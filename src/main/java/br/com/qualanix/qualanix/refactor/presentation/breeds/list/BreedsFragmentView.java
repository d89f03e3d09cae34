/*
 * Callbacks a screen implements so the breeds presenter can toggle the loading, error and loaded
 * catalog states.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import br.com.qualanix.qualanix.refactor.domain.model.ProductCatalogModel;

public interface BreedsFragmentView {
	void hideError();

	void showError();

	void showLoading();

	void hideLoading();

	void showBreeds(ProductCatalogModel breeds);
}
