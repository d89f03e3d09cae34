/*
 * Contract the favorites presenter uses to drive its screen: show and hide calls for the loading,
 * list, error and login-prompt states, plus appending pages, hiding the footer, and reporting a
 * failed removal.
 */
package br.com.qualanix.qualanix.refactor.presentation.favorite;

import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;

import java.util.List;

public interface FavoritesView {
    void hideEmptyView();

    void showError();

    void showLoading();

    void hideLoading();

    void showErrorView();

    void showNoConnectionView();

    void hideErrorView();

    void hideNoConnectionView();

    void showFavorites(List<ProductVariantModel> products);

    void hideLoadingFooter();

    void appendFavorites(List<ProductVariantModel> products);

    void showRemoveError();

    void hideList();
}
