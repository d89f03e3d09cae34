/*
 * Calls the presenter makes to drive the breed screen: toggling the loading and error views,
 * showing breed content, recommendations and categories, and opening login or pet onboarding.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.detail;

import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;
import br.com.qualanix.qualanix.ui.base.model.VariantRecommendationResponse;

import java.util.List;

public interface BreedDetailView {

    /**
     * Takes two recommendation groups, each with its own title and icon.
     */
    void showVariantRecommendations(List<VariantRecommendationResponse> navigationItems,
                                    List<VariantRecommendationResponse> relatedBreeds,
                                    String navigationTitle, String relatedBreedsTitle, String navigationIcon,
                                    String relatedBreedsIcon);

    void hideErrorView();

    void showError();

    void showLoadingView();

    void openPetOnboarding();

    void hideLoadingView();

    void openLogin();

    void showBreedDetail(ProductItemModel breed);

    void showNavigationItems(List<CategoryModel> items);
}
