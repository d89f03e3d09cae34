/*
 * Renders a catalog navigation screen driven by NavigationPresenter. onViewCreated binds the views
 * and attaches the presenter with the title and URL arguments, and the presenter then calls back
 * through the NavigationView methods to draw banners, categories, product lists, search results,
 * an empty-state call to action and the zip-code header controls. Content goes one of two ways:
 * sections flagged as pager become tabs collected in a NavigationPagerAdapter and shown by
 * showPager, and other sections are stacked as header views or data in one RecyclerView adapter.
 * Chosen filters are kept in filterWrapper, saved with the instance state, and sent to the
 * presenter again after a product list is shown.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.ViewPagerTabsBinding;
import app.cart.state.CartActions;
import app.config.AnalyticsEvents;
import app.core.DialogUtils;
import app.navigation3.BottomNavNavigationKt;
import app.navigation3.FragmentAnimations;
import header.HeaderController;
import header.HeaderFactoryKt;
import header.HeaderIntegrations;
import resources.ColorIds;
import resources.DeepLinkStrings;
import app.navigation.NavigationRouter;
import statusbar.StatusBarExtensionsKt;
import ui.ViewUtilsKt;
import app.filter.ZipCodeFilterModel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.analytics.CompositeEventTracker;
import br.com.qualanix.qualanix.analytics.Event;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.extensions.DialogHelper;
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel;
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage;
import br.com.qualanix.qualanix.core.util.android.ActivityUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.main.MainActivity;
import br.com.qualanix.qualanix.refactor.data.model.BannerModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CallToActionModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.FilterWrapperModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.NavigationZipCodeBottomSheetFragment;
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.ZipCodeFilterTracker;
import br.com.qualanix.qualanix.refactor.ui.shared.EndlessRecyclerViewScrollListener;
import br.com.qualanix.qualanix.utils.UiUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class NavigationFragment extends AbstractFragment implements NavigationView, ProductNavigationListener, NavigationCallback, TitleListener, NavigationZipCodeBottomSheetFragment.Listener {

    /**
     * Bundle keys: title and url are written by newInstance and read in onViewCreated, and filters
     * holds filterWrapper in the saved instance state.
     */
    private static final String TITLE_ARG = "title";
    private static final String URL_ARG = "url";
    private static final String FILTERS_ARG = "filters";

    /**
     * Collaborators are resolved from Koin when the fragment object is constructed, before any
     * view exists.
     */
    private final NavigationPresenter presenter = KoinJavaComponent.get(NavigationPresenter.class);
    private final CartActions dataHelper = KoinJavaComponent.get(CartActions.class);
    private final AnalyticsEvents productTracker = KoinJavaComponent.get(AnalyticsEvents.class);
    private final ZipCodeFilterTracker zipCodePresenter = KoinJavaComponent.get(ZipCodeFilterTracker.class);
    private final CompositeEventTracker eventTracker = KoinJavaComponent.get(CompositeEventTracker.class);
    private final NavigationRouter productPresenter = KoinJavaComponent.get(NavigationRouter.class);
    private final PostalAddressStorage sessionStorage = KoinJavaComponent.get(PostalAddressStorage.class);

    /**
     * View references copied from the binding in bindViews; they stay null until onViewCreated has
     * run.
     */
    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private LoadingView listLoadingView;
    private RecyclerView recyclerView;
    /**
     * Set in onCreateView, so bindViews must not run before the view is created.
     */
    private ViewPagerTabsBinding binding;
    private HeaderController filterController;
    /**
     * Last filter choice: set by applyFilters, restored in onCreate and cleared in showLoadError
     * so a failed load is not re-sent with the same filters.
     */
    private FilterWrapperModel filterWrapper;
    /**
     * Built in showFilters from the page's filter and sort lists and shown by openFilterSheet.
     */
    private Fragment filterFragment;
    private EndlessRecyclerViewScrollListener scrollListener;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created lazily by initProductList and set to null in onDestroyView, so a recreated view gets
     * a fresh adapter.
     */
    private NavigationAdapter productAdapter;
    /**
     * Created lazily by addPage and dropped in hideContent, so each new load starts with no tabs.
     */
    private NavigationPagerAdapter pagerAdapter;
    private AlertDialog loadingDialog;
    private ViewPager viewPager;
    /**
     * Empty-state view inflated from the stub on the first showBanner and reused afterwards;
     * showContent hides it when real content arrives.
     */
    private View inflatedView;
    /**
     * Computed in onViewCreated before the presenter is attached, so every adapter and product
     * view built afterwards receives it.
     */
    private int spanCount;

    /**
     * Adds the view as one more header of the single list adapter. The adapter is only notified
     * when refresh is true; the presenter passes true for the last section only, so a page of
     * several sections triggers one redraw.
     */
    private void showContent(View v, boolean refresh) {
        initProductList();
        productAdapter.addHeaderView(v);
        if (refresh) {
            productAdapter.notifyDataSetChanged();
        }
        if (inflatedView != null) {
            inflatedView.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs accumulate in call order; nothing is displayed until showPager attaches the adapter to
     * the pager.
     */
    private void addPage(String title, View v) {
        if (pagerAdapter == null) {
            pagerAdapter = new NavigationPagerAdapter();
        }
        pagerAdapter.addTab(v, title);
    }

    // The pager hosts the product list only while it is visible
    private ProductNavigationView getProductsView() {
        // The "products" tag is set on the pager page built in showProductList; without a visible
        // pager, callers fall back to the list adapter.
        return viewPager.getVisibility() == View.VISIBLE ? (ProductNavigationView) viewPager.findViewWithTag("products") : null;
    }

    private void bindViews() {
        appBarLayout = binding.appBar;
        tabLayout = binding.tabLayout;
        listLoadingView = binding.loadingView;
        viewPager = binding.viewPager;
        recyclerView = binding.recyclerView;
        // Builds the search header over binding.header; its controller is later used to toggle the
        // options button, the zip-code field and the same-day checkbox.
        filterController = HeaderFactoryKt.createSearchHeader(binding.header, this, KoinJavaComponent.get(HeaderIntegrations.class));
    }

    /**
     * The flag picks the route: true opens the category's product listing, false calls toCheckout,
     * both with the same name and path.
     */
    private void applyFilter(boolean categories, String filter, String path) {
        if (categories) {
            productPresenter.toCategoryProducts(filter, path, null);
        } else {
            productPresenter.toCheckout(filter, path);
        }
    }

    private void onCategoryClicked(CategoryModel c) {
        // The category's getDeepestCategory value is what selects the route in applyFilter.
        applyFilter(c.getDeepestCategory(), c.getName(), c.getLink());
    }

    private void onDialogCancel(DialogInterface dialog, int which) {
        goBack(dialog);
    }

    private void onDeepLinkClicked(CallToActionModel cta, View v) {
        // Opens the call-to-action URL through DeepLinkActivity and then leaves this screen by a
        // back press on the hosting activity.
        startActivity(DeepLinkActivity.createIntent(requireContext(), cta.getUrl(), null));
        ((Activity) requireContext()).onBackPressed();
    }

    private void onFilterClicked(View v) {
        openFilterSheet();
    }

    /**
     * Fragment-result callback registered in showFilters; other keys and a missing model are
     * ignored.
     */
    private void onFilterResult(String resultKey, Bundle bundle) {
        if (resultKey.equals(NavigationFilterFragment.RESULT_KEY)) {
            FilterWrapperModel model = (FilterWrapperModel) bundle.getSerializable(NavigationFilterFragment.FILTERS_RESULT_KEY);
            if (model != null) {
                applyFilters(model);
            }
        }
    }

    private void onRetryClicked(View v) {
        // The sheet's listener here is showHeader, so its callback only redraws the zip-code field
        // from the stored postal code; onLocationClicked passes the fragment itself instead.
        openZipCodeSheet(this::showHeader);
    }

    private void onLocationClicked(View v) {
        openZipCodeSheet(NavigationFragment.this);
    }

    private void onSwitchChanged(ZipCodeFilterModel filter, CompoundButton buttonView, boolean isChecked) {
        // The presenter refetches with the filter or clear-filter URL while the tracker records
        // the new switch state.
        presenter.onSwitchChanged(filter, isChecked);
        zipCodePresenter.setActive(isChecked);
    }

    /**
     * Factory that stores the title and URL read back in onViewCreated; the fragment cannot be
     * attached to the presenter without them.
     */
    public static NavigationFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        args.putString(URL_ARG, url);
        NavigationFragment fragment = new NavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a context the hosting activity handles the back press; when detached, only the dialog
     * is dismissed.
     */
    private void goBack(DialogInterface dialog) {
        Context context = getContext();
        if (context != null) {
            ((MainActivity) context).onBackPressed();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true);
    }

    /**
     * The positive button runs loadPage, which is refreshPage for a product load error and
     * loadCurrentPage for a category error; the negative button goes back. Making it
     * non-cancelable leaves those two buttons as the only ways out.
     */
    private void showErrorDialog(Runnable loadPage) {
        AlertDialog dialog =
                DialogUtils.showDialog(
                        getContext(),
                        getResources().getString(R.string.navigation_error_title),
                        getResources().getString(DeepLinkStrings.error_message),
                        R.string.try_again,
                        (di, i) -> loadPage.run(),
                        DeepLinkStrings.back_button,
                        (dialog1, which) -> onDialogCancel(dialog1, which)
                );
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * The adapter, linear layout manager and endless-scroll listener are built once; later calls
     * only make the list visible again. Reaching the end of the list calls onNavigationAction,
     * which asks the presenter for the next page.
     */
    private void initProductList() {
        if (productAdapter == null) {
            productAdapter = new NavigationAdapter(getContext(), spanCount);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int npage) {
                    NavigationFragment.this.onNavigationAction();
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.setAdapter(productAdapter);
        }
        recyclerView.setVisibility(View.VISIBLE);

    }

    private void openZipCodeSheet(NavigationZipCodeBottomSheetFragment.Listener listener) {
        // A new sheet is created on each call and shown on the parent fragment manager without a
        // tag.
        NavigationZipCodeBottomSheetFragment bsFragment = new NavigationZipCodeBottomSheetFragment();
        bsFragment.setListener(listener);
        bsFragment.show(getParentFragmentManager(), null);
    }

    @Override
    public void onConfirm() {
        // Bottom-sheet confirmation reloads the whole page structure, dropping an active zip-code
        // filter first.
        presenter.reload();
    }

    @Override
    public void onProductClick(ProductModel model, int position, String searchId) {
        if (searchId != null) {
            productTracker.trackProductListTapped(searchId, model.getSku(), model.getName(), model.getBrand(),
                    model.getVariant(), model.getPrice().floatValue(), position, model.getCategory(), null);
        }
        eventTracker.track(new Event.CatalogAnalyticsProduct(model.getSku(), model.getName(), model.getBrand(),
                model.getCategory(), model.getVariant(), model.getPrice().doubleValue(), position)
        );
        productPresenter.toProduct(model.getSlug(), model.getSku(), false);
    }

    @Override
    public void showBanners(String title, List<BannerModel> banners, boolean isPager, boolean refresh) {
        BannerContainerView view = new BannerContainerView(requireContext(), isPager, banners);
        if (isPager) {
            addPage(title, view);
        } else {
            showContent(view, refresh);
        }
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public int getTitleResId() {
        return R.string.navigation_title;
    }

    @Override
    public void onDismiss() {
        // The presenter shows a loading dialog and loads a cached value; its content reaches the
        // user through showToast.
        presenter.loadFilterCategories();
    }

    @Override
    public void onTitleChanged(String title) {
        // The title string is displayed as the content of an HTML dialog.
        DialogHelper.showHtmlDialog(requireContext(), title);
    }

    @Override
    public void showFilters(List<FilterModel> filters, List<SortModel> sort) {
        // Each call enables the options button, builds a new filter fragment from these lists and
        // registers the result listener on the parent fragment manager tied to this fragment's
        // lifecycle, replacing any earlier one for the same key.
        filterController.setOptionsButton(true, this::onFilterClicked);
        filterFragment = NavigationFilterFragment.newInstance(new FilterWrapperModel(filters, sort));
        getParentFragmentManager().setFragmentResultListener(NavigationFilterFragment.RESULT_KEY, this,
                (resultKey, bundle) -> onFilterResult(resultKey, bundle));
    }

    @Override
    public void showToast(String content) {
        UiUtils.showHtmlDialog(getContext(), content);
    }

    @Override
    public void showLoadError() {
        // Cleared before the dialog so a retry refetches with the presenter's current lists
        // instead of re-applying this selection after the next product list.
        filterWrapper = null;
        showErrorDialog(presenter::refreshPage);
    }

    @Override
    public void onVariantRecommendationClick(VariantRecommendationViewModel model, int position, String searchId) {
        // Navigates straight to the recommended variant; unlike onProductClick, no analytics event
        // is sent.
        productPresenter.toProduct(model.getSku(), model.getVariantId(), false);
    }

    @Override
    public void showProducts(List<ProductModel> data, boolean hasNextPage, String identifier) {
        // Result of a filtered or refreshed fetch: the loading dialog closes, then the visible
        // pager page or the list adapter receives the new products. Resetting the endless-scroll
        // listener lets paging start over, and the list scrolls to the top with the app bar
        // expanded.
        dismissLoadingDialog();
        ProductNavigationView view = getProductsView();
        if (view != null) {
            view.updateProducts(data, hasNextPage);
        } else if (productAdapter != null) {
            productAdapter.setProducts(identifier, data, hasNextPage);
            scrollListener.reset();
        }
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(recyclerView, null, 0);
        }
        expandAppBar();
    }

    @Override
    public void showHeader() {
        // Shows the stored postal code in the header; tapping it opens the zip-code sheet through
        // onRetryClicked.
        filterController.setCepField(true, sessionStorage.getPostalCode(), this::onRetryClicked);
    }

    @Override
    public void showLoading() {
        listLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendProducts(List<ProductModel> data, boolean hasNextPage) {
        ProductNavigationView view = getProductsView();
        if (view != null) {
            view.addProducts(data, hasNextPage);
        } else if (productAdapter != null) {
            productAdapter.addProducts(data);
            if (!hasNextPage) {
                productAdapter.removeFooter();
            }
        }
    }

    @Override
    public void hideLoading() {
        listLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showCategories(String title, List<CategoryModel> categories, boolean isPager) {
        NavigationCategoryView view = new NavigationCategoryView(requireContext());
        view.bindCategories(title, categories);
        view.setCategoryClickListener(this::onCategoryClicked);
        // The isPager argument is passed on as the refresh flag; the presenter sends whether this
        // is the last section.
        showContent(view, isPager);
    }

    @Override
    public void showCategoriesError() {
        showErrorDialog(presenter::loadCurrentPage);
    }

    @Override
    public void dismissLoadingDialog() {
        DialogUtils.dismissDialog(loadingDialog, (Activity) getContext());
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the dialog so dismissLoadingDialog can close it when the fetch returns.
        loadingDialog = DialogUtils.showProgressDialog(requireContext(), R.string.loading_message);
    }

    @Override
    public void showFilterBar(ZipCodeFilterModel filter) {
        // The zip-code field shows the filter's code and opens the sheet with this fragment as
        // listener; checkbox toggles go to onSwitchChanged, and the tracker is told about the
        // filter.
        filterController.setCepField(true, filter.getZipCode(), this::onLocationClicked);
        filterController.setReceiveTodayCheckbox(filter.getEnabled(), filter.getActive(),
                (buttonView, isChecked) -> onSwitchChanged(filter, buttonView, isChecked));
        zipCodePresenter.onFilterUpdated(filter);
    }

    @Override
    public void showProductList(String identifier, List<QuickFilterModel> tunes, List<ProductModel> products,
                                boolean hasNextPage, SubscriptionInfoModel subscriptionInfo, boolean isPager, boolean refresh, String viewType) {
        // Pager sections get a standalone product view tagged "products" so getProductsView can
        // find it later; list sections fill the shared adapter, which is notified only when
        // refresh is set.
        if (isPager) {
            View view = ProductNavigationView.create(getContext())
                    .setTitle(identifier)
                    .setListLayout(true)
                    .setSpanCount(spanCount)
                    .setNavigationModel(subscriptionInfo)
                    .setNavigationListeners(this, this)
                    .setLoadMoreListener(this)
                    .showProducts(products, tunes, hasNextPage, viewType, null, null);
            view.setTag("products");
            addPage(identifier, view);
        } else {
            initProductList();
            productAdapter.setData(identifier, products, tunes, this, this, subscriptionInfo, hasNextPage, viewType);
            if (refresh) {
                productAdapter.notifyDataSetChanged();
            }
        }
        // Re-apply filters restored from a saved state
        if (filterWrapper != null) {
            presenter.applyFilters(filterWrapper);
        }
    }

    @Override
    public void onNavigationAction() {
        presenter.loadNextPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any view exists; the saved filters are re-applied when the next product
        // list is shown.
        if (savedInstanceState != null) {
            filterWrapper = (FilterWrapperModel) savedInstanceState.getSerializable(FILTERS_ARG);
        }
    }

    @Override
    public void onDestroyView() {
        // Presenter work is disposed before the adapter is cleared; the adapter and empty-state
        // view are then dropped so a recreated view builds new ones.
        presenter.dispose();
        if (productAdapter != null) {
            productAdapter.clear();
        }
        productAdapter = null;
        inflatedView = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is saved when no filter was applied, so onCreate then reads null.
        if (filterWrapper != null) {
            outState.putSerializable(FILTERS_ARG, filterWrapper);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Puts back the default status-bar colour when the screen stops being visible.
        StatusBarExtensionsKt.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), ColorIds.status_bar), false);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Order matters: the views must be bound and the span count known before attach, since
        // attach immediately calls hideContent and showLoading and later callbacks create
        // adapters.
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        spanCount = ActivityUtils.getSpanCount((Activity) getContext());
        Bundle args = requireArguments();
        presenter.attach(this, args.getString(TITLE_ARG), args.getString(URL_ARG));
    }

    @Override
    public void clearProducts() {
        ProductNavigationView view = getProductsView();
        if (view != null) {
            view.clear();
        } else if (productAdapter != null) {
            productAdapter.removeFooter();
        }
    }

    @Override
    public void onNoResults() {

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding so bindViews can read its views after onViewCreated.
        return (binding = ViewPagerTabsBinding.inflate(inflater, container, false)).getRoot();
    }

    public void applyFilters(FilterWrapperModel filters) {
        // Remembers the choice for saved state before the presenter refetches with it.
        filterWrapper = filters;
        presenter.applyFilters(filters);
    }

    @Override
    public void showPager() {
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        if (isResumed()) {
            ViewUtilsKt.expandAppBar(appBarLayout);
        }
        tabLayout.setVisibility(View.VISIBLE);
    }

    public void openFilterSheet() {
        // Shows the filter fragment built in showFilters with the same animation for entering and
        // exiting.
        BottomNavNavigationKt.showFragment(this, filterFragment, new FragmentAnimations(R.anim.filter_enter, R.anim.filter_exit, R.anim.filter_enter, R.anim.filter_exit));
    }

    @Override
    public void hideContent() {
        // Resets the screen before each structure load: list and pager are hidden, the list is
        // scrolled to the top and emptied, the pager adapter is dropped so new tabs start from
        // zero, and the header controls are switched off.
        expandAppBar();
        recyclerView.setVisibility(View.GONE);
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
        if (productAdapter != null) {
            productAdapter.clear();
        }
        viewPager.setVisibility(View.GONE);
        pagerAdapter = null;
        filterController.setOptionsButton(false, null);
        filterController.setReceiveTodayCheckbox(false, false, null);
        filterController.setCepField(false, "", null);
    }

    @Override
    public void showBanner(CallToActionModel cta) {
        // The empty-state stub can be inflated only once, so the inflated view is kept and
        // refilled on later calls.
        if (inflatedView == null) {
            inflatedView = ((ViewStub) requireView().findViewById(R.id.empty_state_stub)).inflate();
        }
        ((TextView) inflatedView.findViewById(R.id.empty_state_title)).setText(cta.getTitle());
        TextView subTitle = inflatedView.findViewById(R.id.empty_state_subtitle);
        subTitle.setText(cta.getSubTitle());
        // The subtitle is hidden when the call to action has a null or empty subtitle.
        subTitle.setVisibility(StringUtils.isEmptyOrNullString(cta.getSubTitle()) ? View.GONE : View.VISIBLE);
        View btnAction = inflatedView.findViewById(R.id.empty_state_button);
        ((Button) btnAction).setText(cta.getButton());
        btnAction.setOnClickListener(v -> onDeepLinkClicked(cta, v));
        inflatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResults(String identifier, List<ProductModel> products, String searchId, boolean refresh) {
        // Search results use the grid layout, no quick filters and no next page, and are given the
        // product tracker; the view is added as a list header through showContent.
        View view = ProductNavigationView.create(getContext())
                .setTitle(identifier)
                .setListLayout(false)
                .setSpanCount(spanCount)
                .setNavigationListeners(this, null)
                .setLoadMoreListener(this)
                .showProducts(products, null, false, searchId, productTracker, null);
        showContent(view, refresh);
    }
}
