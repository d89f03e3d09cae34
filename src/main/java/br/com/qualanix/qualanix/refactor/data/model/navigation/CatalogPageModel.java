/*
 * One catalog section as the server returns it: products, banners, categories, filters, sort
 * options, quick filters, a review summary, subscription info, an empty-state call to action and a
 * zip code filter, plus title, type, identifier and next-page URL. The has* methods let callers
 * test presence before use, and the collection checks treat a null list and an empty list alike.
 * Only filters and sort have setters, so they can be replaced after deserialization while every
 * other field stays as Gson set it.
 */
package br.com.qualanix.qualanix.refactor.data.model.navigation;

import app.filter.ZipCodeFilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;
import br.com.qualanix.qualanix.refactor.domain.model.ReviewSummary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogPageModel {

    @SerializedName("products")
    List<ProductModel> products;

    @SerializedName("banners")
    List<BannerModel> banners;

    @SerializedName("categories")
    List<CategoryModel> categories;

    @SerializedName("filters")
    List<FilterModel> filters;

    @SerializedName("sort")
    List<SortModel> sort;

    /**
     * The "product" key holds a ReviewSummary, not a ProductModel; hasProduct checks this field.
     */
    @SerializedName("product")
    ReviewSummary product;

    @SerializedName("title")
    String title;

    @SerializedName("type")
    String type;

    @SerializedName("next_page_url")
    String nextPageUrl;

    @SerializedName("identifier")
    String identifier;

    @SerializedName("quick_filters")
    List<QuickFilterModel> quickFilters;

    @SerializedName("subscription_info")
    SubscriptionInfoModel subscriptionInfo;

    @SerializedName("empty")
    CallToActionModel empty;

    @SerializedName("zip_code_filter")
    ZipCodeFilterModel zipCodeFilter;

    public List<BannerModel> getBanners() {
        return banners;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    public CallToActionModel getEmpty() {
        return empty;
    }

    public ReviewSummary getProduct() {
        return product;
    }

    public List<FilterModel> getFilters() {
        return filters;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public List<QuickFilterModel> getQuickFilters() {
        return quickFilters;
    }

    public List<SortModel> getSort() {
        return sort;
    }

    public SubscriptionInfoModel getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ZipCodeFilterModel getZipCodeFilter() {
        return zipCodeFilter;
    }

    public boolean hasBanners() {
        return banners != null && !banners.isEmpty();
    }

    public boolean hasCategories() {
        return categories != null && !categories.isEmpty();
    }

    /**
     * Tests only that the "empty" object is present, not whether its strings are filled.
     */
    public boolean hasEmpty() {
        return empty != null;
    }

    public boolean hasProduct() {
        return product != null;
    }

    public boolean hasFilters() {
        return filters != null && !filters.isEmpty();
    }

    /**
     * Whether a next page exists is decided by StringUtils.isNotEmptyString rather than by a null
     * check alone.
     */
    public boolean hasNextPageUrl() {
        return StringUtils.isNotEmptyString(nextPageUrl);
    }

    public boolean hasProducts() {
        return products != null && !products.isEmpty();
    }

    public boolean hasZipCodeFilter() {
        return zipCodeFilter != null;
    }

    /**
     * The StringUtils check runs first, so type.equals is reached only for a string it reports as
     * non-empty. The match with "vertical" is exact and case-sensitive, and any other type returns
     * false.
     */
    public boolean isVertical() {
        return StringUtils.isNotEmptyString(type) && type.equals("vertical");
    }

    /**
     * Stores the given list reference rather than a copy, so later changes to that list show
     * through getFilters and hasFilters.
     */
    public void setFilters(List<FilterModel> filters) {
        this.filters = filters;
    }

    /**
     * Same reference semantics as setFilters: the caller's list is kept as is.
     */
    public void setSort(List<SortModel> sort) {
        this.sort = sort;
    }
}
