/*
 * Filters the list given to attach by a text query through the search interactor and pushes the
 * result to the attached view, showing the empty state when nothing matches.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import br.com.qualanix.qualanix.refactor.domain.interactor.ItemSearchInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;

import java.util.List;

public class BreedsListFilter {

	private final ItemSearchInteractor interactor;

	private BreedsListView view;
	private List<ProductItemModel> breeds;

	public BreedsListFilter(ItemSearchInteractor interactor) {
		this.interactor = interactor;
	}

	private void handleBreeds(List<ProductItemModel> breeds) {
		if (breeds.isEmpty()) {
			view.showEmptyState();
		} else {
			view.hideEmptyState();
			view.showBreeds(breeds);
		}
	}

	/**
	 * Must run before search, since search reads both of these fields.
	 */
	void attach(BreedsListView view, List<ProductItemModel> breeds) {
		this.view = view;
		this.breeds = breeds;
	}

	void search(String query) {
		interactor.searchItems(breeds, query, this::handleBreeds);
	}
}
