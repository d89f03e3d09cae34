/*
 * Loads a catalog navigation page and drives a NavigationView with it. attach stores the URL and
 * calls loadPage, whose sections are rendered either as pager tabs or as a stacked list, each
 * section routed by content type. fetchPage re-queries the URL with the current sort and filter
 * lists after a filter change, refresh or zip-code switch, loadNextPage follows pageKey, and
 * reload fetches the structure again. url, pageKey, the filter lists, navigationPage and
 * promoModel are shared by these callbacks, and attach must come first because it sets the view.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel.LearnMoreModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CatalogPageModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.FilterWrapperModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.NavigationTabModel;
import br.com.qualanix.qualanix.refactor.domain.interactor.CachedValueInteractor;
import br.com.qualanix.qualanix.refactor.domain.interactor.NavigationInteractor;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;
import tracking.listing.ListingListener;
import app.filter.ZipCodeFilterModel;

import java.util.List;

public class NavigationPresenter extends BasePresenter {

    private final NavigationInteractor pageInteractor;
    private final CachedValueInteractor filterInteractor;

    private NavigationView view;
    /**
     * Current page URL; the zip-code switch and reload can replace it, so later loads use the new
     * value.
     */
    private String url;
    /**
     * Next-page URL from the latest product result; null or empty stops loadNextPage.
     */
    private String pageKey;

    /**
     * Sort and filter lists sent with every fetchPage; they are updated from loaded pages and from
     * applied filters.
     */
    private List<FilterModel> filterModels;
    private List<SortModel> sortModels;
    /**
     * Last product section rendered; applyFilterModel writes into it and onPageLoaded reads
     * filters back from it.
     */
    private CatalogPageModel navigationPage;
    private ZipCodeFilterModel promoModel;
    private ListingListener pageTracker;

    public NavigationPresenter(NavigationInteractor pageInteractor, CachedValueInteractor filterInteractor, ListingListener pageTracker) {
        this.pageInteractor = pageInteractor;
        this.filterInteractor = filterInteractor;
        this.pageTracker = pageTracker;
    }

    private void onPageLoaded(CatalogPageModel page) {
        // Paging continues from this result, not from the page first loaded.
        pageKey = page.getNextPageUrl();
        // Filters are taken from the page that first listed the products
        updateFilters(navigationPage);
        view.showProducts(page.getProducts(), page.hasNextPageUrl(), page.getTitle());
    }

    /**
     * The loading indicator is hidden first so it is gone on both the render and the error path.
     */
    private void onSectionLoaded(NavigationTabModel section) {
        view.hideLoading();
        if (section.hasSections()) {
            renderSection(section);
        } else {
            showCategoriesError();
        }
    }

    private void onNextPageLoaded(CatalogPageModel page) {
        // A missing next URL here ends paging, since loadNextPage checks pageKey.
        pageKey = page.getNextPageUrl();
        view.appendProducts(page.getProducts(), page.hasNextPageUrl());
    }

    private void onFilterError(LearnMoreModel model) {
        // Value loaded by loadFilterCategories; its learn-more content is handed to the view's
        // showToast.
        dismissLoadingDialog();
        view.showToast(model.getLearnMoreContent());
    }

    /**
     * Writing into navigationPage as well means the next onPageLoaded shows the chosen values;
     * this needs a product section to have been rendered, since only renderProducts sets
     * navigationPage.
     */
    private void applyFilterModel(FilterWrapperModel model) {
        navigationPage.setSort(model.getSort());
        navigationPage.setFilters(model.getFilters());
        sortModels = model.getSort();
        filterModels = model.getFilters();
    }

    private void onPageError(Throwable throwable) throws Exception {
        showLoadError();
    }

    private void onSectionError(Throwable throwable) throws Exception {
        view.hideLoading();
        showCategoriesError();
    }

    private void onNextPageError(Throwable throwable) throws Exception {
        // A failed next page leaves the already loaded products and only asks the view to clear
        // its loading state.
        clearProductList();
    }

    private void onFilterLoadError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
    }

    private void clearProductList() {
        view.clearProducts();
    }

    private void dismissLoadingDialog() {
        view.dismissLoadingDialog();
    }

    private void updateFilters(CatalogPageModel page) {
        // Keeps the lists used by the next fetchPage and re-registers the filter sheet on the
        // view.
        this.filterModels = page.getFilters();
        this.sortModels = page.getSort();
        view.showFilters(page.getFilters(), page.getSort());
    }

    private void loadPage(String url) {
        // Structure fetch: sections go to onSectionLoaded and failures to onSectionError.
        super.addDisposable(pageInteractor.fetchNavigationInfo(url,
                this::onSectionLoaded,
                this::onSectionError));
    }

    private void fetchPage() {
        // Product search on the current URL with the current sort and filter lists.
        super.addDisposable(pageInteractor.searchNavigation(url, sortModels, filterModels,
                this::onPageLoaded,
                this::onPageError));
    }

    private void showLoadError() {
        view.dismissLoadingDialog();
        view.showLoadError();
    }

    private void showCategoriesError() {
        view.showCategoriesError();
    }

    private void renderSection(NavigationTabModel section) {
        if (section.isTab()) {
            renderFilteredSection(section.getSections(), section.getDescription());
        } else {
            renderSectionItems(section.getSections(), section.getDescription());
        }
        view.onNoResults();
    }

    private void renderSectionItems(List<CatalogPageModel> sections, String searchId) {
        // The checks run in order, so a section with banners is shown as banners even if it also
        // has products. With three sections, only index 2 is passed true as the refresh flag.
        boolean hasPromo = false;
        for (int i = 0; i < sections.size(); i++) {
            CatalogPageModel page = sections.get(i);
            // Only the last section refreshes the list
            boolean last = i == sections.size() - 1;
            if (page.hasBanners()) {
                view.showBanners(page.getTitle(), page.getBanners(), false, last);
            } else if (page.hasProducts()) {
                renderProducts(page, false, last, searchId);
                pageTracker.onSearchUrlOpened(url, false);
            } else if (page.hasCategories()) {
                view.showCategories(page.getTitle(), page.getCategories(), last);
            } else if (page.hasEmpty()) {
                view.showBanner(page.getEmpty());
                pageTracker.onSearchUrlOpened(url, true);
            } else if (page.hasZipCodeFilter()) {
                setPromo(page.getZipCodeFilter());
                hasPromo = true;
            }
        }
        // Without a zip-code section, the view draws its default zip-code field.
        if (!hasPromo) {
            view.showHeader();
        }
    }

    private void renderProducts(CatalogPageModel page, boolean isPager, boolean isLast, String searchId) {
        // Vertical pages become a paged product list with quick filters and filters; other pages
        // are shown as non-paged search results keyed by their identifier.
        navigationPage = page;
        if (page.isVertical()) {
            pageKey = page.getNextPageUrl();
            view.showProductList(page.getTitle(), page.getQuickFilters(), page.getProducts(),
                    page.hasNextPageUrl(), page.getSubscriptionInfo(), isPager, isLast, searchId);
            if (page.hasFilters()) {
                updateFilters(page);
            }
        } else {
            view.showSearchResults(page.getTitle(), page.getProducts(), page.getIdentifier(), isLast);
        }
    }

    private void renderFilteredSection(List<CatalogPageModel> sections, String searchId) {
        // Each section becomes a tab with refresh false; categories and empty states are not
        // handled in this mode. showPager runs only after every page has been added.
        boolean hasPromo = false;
        for (CatalogPageModel page : sections) {
            if (page.hasProducts()) {
                renderProducts(page, true, false, searchId);
            } else if (page.hasBanners()) {
                view.showBanners(page.getTitle(), page.getBanners(), true, false);
            } else if (page.hasZipCodeFilter()) {
                setPromo(page.getZipCodeFilter());
                hasPromo = true;
            }
        }
        view.showPager();
        if (!hasPromo) {
            view.showHeader();
        }
    }

    private void setPromo(ZipCodeFilterModel promo) {
        promoModel = promo;
    }


    public void applyFilters(FilterWrapperModel model) {
        // A null model refetches with the lists already held.
        view.showLoadingDialog();
        if (model != null) {
            applyFilterModel(model);
        }
        fetchPage();
    }

    public void refreshPage() {
        view.showLoadingDialog();
        fetchPage();
    }

    public void loadCurrentPage() {
        loadPage(url);
    }

    public void loadNextPage() {
        // Guards the endless-scroll calls: without a next-page key nothing is requested.
        if (StringUtils.isNotEmptyString(pageKey)) {
            super.addDisposable(pageInteractor.fetchNavigationResults(pageKey,
                    this::onNextPageLoaded,
                    this::onNextPageError));
        }
    }

    public void loadFilterCategories() {
        view.showLoadingDialog();
        super.addDisposable(filterInteractor.loadCachedValue(this::onFilterError, this::onFilterLoadError));
    }

    public void reload() {
        // An active zip-code filter is dropped before reloading
        if (promoModel != null && promoModel.getActive()) {
            // Example: with an active filter, the clear-filter URL replaces url before
            // hideContent, showLoading and loadPage run.
            url = promoModel.getClearFilterUrl();
        }
        view.hideContent();
        view.showLoading();
        loadPage(url);
    }

    public void onSwitchChanged(ZipCodeFilterModel filter, boolean isChecked) {
        view.showLoadingDialog();
        // The chosen URL is kept, so later reload and loadCurrentPage calls use it too.
        url = isChecked ? filter.getFilterUrl() : filter.getClearFilterUrl();
        fetchPage();
    }

    public void attach(NavigationView v, String title, String url) {
        // Sets the view every other method uses, then resets the screen and loads the structure
        // from the URL.
        view = v;
        this.url = url;
        view.hideContent();
        view.showLoading();
        loadPage(url);
    }

}
