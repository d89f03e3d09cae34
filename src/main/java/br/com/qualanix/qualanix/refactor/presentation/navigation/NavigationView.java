/*
 * Rendering and loading callbacks that NavigationPresenter makes on its screen, implemented by
 * NavigationFragment. The isPager flags choose between a pager tab and the stacked list, and
 * refresh flags ask the list to redraw, which the presenter sets for the last section only.
 * showPager comes after all tab pages have been added.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CallToActionModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;

import java.util.List;

import app.filter.ZipCodeFilterModel;

public interface NavigationView {

    void showBanners(String identifier, List<BannerModel> banners, boolean isPager, boolean refresh);

    void showFilters(List<FilterModel> filters, List<SortModel> sort);

    void showToast(String content);

    void showLoadError();

    /**
     * Replaces the current products with a filtered or refreshed result; appendProducts adds a
     * following page instead.
     */
    void showProducts(List<ProductModel> data, boolean hasNextPage, String title);

    void showHeader();

    void showLoading();

    void appendProducts(List<ProductModel> data, boolean hasNextPage);

    void hideLoading();

    void showCategories(String title, List<CategoryModel> categories, boolean isPager);

    void showCategoriesError();

    void dismissLoadingDialog();

    void showLoadingDialog();

    void showFilterBar(ZipCodeFilterModel filter);

    void showProductList(String identifier, List<QuickFilterModel> tunes, List<ProductModel> products,
                         boolean hasNextPage, SubscriptionInfoModel subscriptionInfo, boolean isPager, boolean refresh, String viewType);

    void clearProducts();

    void showPager();

    void onNoResults();

    /**
     * Called before each structure load to reset the screen and header controls.
     */
    void hideContent();

    void showBanner(CallToActionModel cta);

    void showSearchResults(String identifier, List<ProductModel> products, String searchId, boolean refresh);
}
