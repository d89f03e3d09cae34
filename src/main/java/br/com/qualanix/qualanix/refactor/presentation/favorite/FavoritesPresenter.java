/*
 * Presentation logic for the favorites screen. It loads favorites page by page through
 * PendingSelectionInteractor, chooses which FavoritesView state to show, and forwards cart,
 * removal and analytics actions. attachView must be called first, because the loading, removal and
 * error paths all call into view. currentPage and hasMorePages hold pagination state: loadPage
 * records the requested page, onFavoritesLoaded updates hasMorePages, and loadNextPage advances
 * only while hasMorePages is true. Fetch subscriptions are registered with addDisposable from
 * BasePresenter.
 */
package br.com.qualanix.qualanix.refactor.presentation.favorite;

import app.analytics.CheckoutAnalytics;
import app.cart.state.CartActions;

import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.PendingSelectionInteractor;
import br.com.qualanix.qualanix.refactor.domain.interactor.ProductQuestionInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.PagedVariantsModel;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;
import br.com.qualanix.qualanix.utils.AppsFlyerMapper;

public class FavoritesPresenter extends BasePresenter {

    private static final int INITIAL_PAGE = 1;
    private final UserSessionManager userSession;
    private final CartActions sessionRepository;
    private final AppsFlyerEventTracker analyticsTracker;
    private final ProductQuestionInteractor removeFavoriteUseCase;
    private final PendingSelectionInteractor getFavoritesUseCase;
    private final CheckoutAnalytics productCache;
    private FavoritesView view;
    private int currentPage;
    private boolean hasMorePages;

    public FavoritesPresenter(
            UserSessionManager userSession,
            CheckoutAnalytics productCache,
            PendingSelectionInteractor getFavoritesUseCase,
            ProductQuestionInteractor removeFavoriteUseCase,
            AppsFlyerEventTracker analyticsTracker,
            CartActions sessionRepository) {

        this.userSession = userSession;
        this.getFavoritesUseCase = getFavoritesUseCase;
        this.sessionRepository = sessionRepository;
        this.productCache = productCache;
        this.removeFavoriteUseCase = removeFavoriteUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * On any load error, loading, the list and the tertiary error view are hidden, and the general
     * error view is shown with a button that refreshes.
     */
    private void showAllStates(){
        view.hideLoading();
        view.hideList();
        view.hideErrorView();
        view.showError();
    }

    private void onFavoritesLoaded(PagedVariantsModel policy) {
        // Only page 1 chooses between the empty state and a new list. For example, a count of 0 on
        // page 1 shows the tertiary error view, while later pages are appended to the existing
        // adapter.
        if (policy.getCurrentPage() == INITIAL_PAGE) {
            view.hideLoading();

            if (policy.getCount() == 0) {
                view.showErrorView();
            } else {
                view.showFavorites(policy.getVariants());
                productCache.trackFavoriteList(policy.getVariants());
            }
        } else {
            view.appendFavorites(policy.getVariants());
        }

        // Read from each result. When it is false, the footer is hidden, and loadNextPage stops
        // requesting pages.
        this.hasMorePages = policy.hasMorePages();

        if (!hasMorePages) {
            view.hideLoadingFooter();
        }
    }

    private void loadPage(int page) {
        // currentPage is recorded when the request is made, before its result arrives.
        this.currentPage = page;
        addDisposable(
                getFavoritesUseCase.fetchItems(page, this::onFavoritesLoaded, this::onLoadError));
    }

    private void onLoadError(Throwable e) throws Exception {
        showAllStates();
    }

    public void attachView(FavoritesView view) {
        this.view = view;
    }

    public void onAddToCart(ProductVariantModel product) {
        // Each tap adds a quantity of one, and the same quantity is sent to the cart and to the
        // tracker.
        int quantity = 1;
        sessionRepository.addItem(product.getSku(), quantity);
        productCache.trackAddToCart(product);
        // The tracked item name is the full name when one exists and falls back to the name when
        // getFullName returns null.
        analyticsTracker.trackAddToCart(
            AppsFlyerMapper.toItemEvent(
                product.getSku(),
                (product.getFullName() == null) ? product.getName() : product.getFullName(),
                product.getPrice()),
            quantity);
    }

    public void refresh(){
        loadFavorites();
    }

    public void onRemoveFavorite(ProductVariantModel product) {
        removeFavoriteUseCase.sendQuestion(product.getSku());
        this.view.showRemoveError();
    }

    public void loadNextPage() {
        // The guard means scroll events after the last page do nothing.
        if (hasMorePages) {
            loadPage(currentPage + 1);
        }
    }

    public void onProductRemoved(ProductVariantModel product, boolean empty) {
        // empty comes from the fragment's adapter count, and only then is the list replaced by the
        // tertiary error view.
        getFavoritesUseCase.submitRemoval(product.getSku());
        if (empty) {
            view.hideList();
            view.showErrorView();
        }
    }

    public void loadFavorites() {
        // All content views are hidden first, so only the state chosen below ends up visible.
        view.hideList();
        view.hideEmptyView();
        view.hideErrorView();
        
        // Without a user, no fetch happens, and the no-connection view with its login button is
        // shown. With a user, loadPage resets currentPage to 1.
        if (userSession.hasUser()) {
            view.hideNoConnectionView();
            view.showLoading();
            loadPage(INITIAL_PAGE);
        } else {
            view.hideLoading();
            view.showNoConnectionView();
        }
    }
}
