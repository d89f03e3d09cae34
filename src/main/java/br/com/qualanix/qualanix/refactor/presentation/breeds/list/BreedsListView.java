package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;

import java.util.List;

/**
 * Implemented by each tab page; after a search it gets either showEmptyState or hideEmptyState
 * followed by showBreeds.
 */
public interface BreedsListView {

	/**
	 * Shows the empty label when no breeds were found.
	 */
	void showEmptyState();

	/**
	 * Hides the empty label.
	 */
	void hideEmptyState();

	/**
	 * Updates the list with the provided collection of breeds.
	 *
	 * @param breeds {@link List} of breeds.
	 */
	void showBreeds(List<ProductItemModel> breeds);
}
