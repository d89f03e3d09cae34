/*
 * Loads a breed by slug through the search interactor and drives the view through loading, error
 * and content states. attach stores the view and slug and starts the first load; retry reuses the
 * stored slug. Each load shows loading and hides any error before subscribing. A success hides
 * loading and pushes the breed, both recommendation groups and categories to the view. A failure
 * hides loading and shows the error. Subscriptions are kept by the base class until dispose.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.detail;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.domain.interactor.ItemSearchInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.SearchResultModel;
import br.com.qualanix.qualanix.refactor.domain.model.RecommendationGroupModel;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

public class BreedDetailPresenter extends BasePresenter {

    private final ItemSearchInteractor interactor;
    private BreedDetailView view;
    private final UserSessionManager userSession;
    private String slug;

    public BreedDetailPresenter(ItemSearchInteractor interactor, UserSessionManager userSession) {
        this.interactor = interactor;
        this.userSession = userSession;
    }

    private void onBreedLoaded(SearchResultModel model) {
        this.view.hideLoadingView();

        this.view.showBreedDetail(model.getBreed());

        RecommendationGroupModel relatedBreeds = model.getTopRecommendations();
        RecommendationGroupModel navigationItems = model.getBottomRecommendations();
        // The top group fills the first list, title and icon parameters, and the bottom group
        // fills the second.
        this.view.showVariantRecommendations(relatedBreeds.getProducts(), navigationItems.getProducts(),
                relatedBreeds.getName(), navigationItems.getName(), relatedBreeds.getIdentifier(),
                navigationItems.getIdentifier());
        this.view.showNavigationItems(model.getCategories());
    }

    private void showError() {
        this.view.hideLoadingView();
        this.view.showError();
    }

    private void onLoadError(Throwable error) throws Exception {
        this.showError();
    }

    private void loadBreed(String slug) {
        this.view.hideErrorView();
        this.view.showLoadingView();
        // The subscription is registered so the fragment's dispose call can cancel a load still in
        // flight.
        addDisposable(this.interactor.fetchByKey(this::onBreedLoaded, this::onLoadError, slug));
    }

    public void attach(BreedDetailView view, String slug) {
        this.view = view;
        this.slug = slug;
        this.loadBreed(slug);
    }

    /**
     * With a signed-in user, onboarding opens directly; otherwise login opens first.
     */
    public void onPetActionClick() {
        if (this.userSession.hasUser()) {
            this.view.openPetOnboarding();
        } else {
            this.view.openLogin();
        }
    }

    public void retry() {
        this.loadBreed(this.slug);
    }
}
