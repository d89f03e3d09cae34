/*
 * Favorites tab fragment that implements FavoritesView for FavoritesPresenter and owns the visible
 * state: a loading view, a scrolling list, and three error views. onViewCreated binds the views
 * and attaches the fragment to the presenter, onResume asks the presenter to load favorites, and
 * onDestroyView disposes the presenter's subscriptions. The first page builds a new adapter and an
 * endless scroll listener that requests later pages, which come back through appendFavorites and
 * hideLoadingFooter. Each method that shows an error view first hides the other two and then sets
 * that view's button action.
 */
package br.com.qualanix.qualanix.refactor.presentation.favorite;

import app.ui.binding.FavoritesScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.tabs.NavigationTab;
import br.com.qualanix.tabs.TabbedFragment;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import br.com.qualanix.qualanix.refactor.ui.shared.EndlessRecyclerViewScrollListener;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import app.cart.state.CartActions;
import app.core.DialogUtils;
import app.navigation.NavigationRouter;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class FavoritesFragment extends TabbedFragment implements FavoritesView {

    @Override
    public NavigationTab getTab() {
        return NavigationTab.FAVORITES;
    }
    private final FavoritesPresenter presenter = KoinJavaComponent.get(FavoritesPresenter.class);
    private final CartActions userSession = KoinJavaComponent.get(CartActions.class);
    /**
     * cartManager is a NavigationRouter, used here to open products and to close the screen.
     */
    private final NavigationRouter cartManager = KoinJavaComponent.get(NavigationRouter.class);
    /**
     * Set in onCreateView. Every view field below is read from it in bindViews.
     */
    private FavoritesScreenBinding binding;
    private QualaNixMainAppBar appBar;
    private LoadingView favoritesLoadingView;
    private RecyclerView recyclerView;
    private ErrorSimpleView emptyView;
    private ErrorSimpleView tertiaryErrorView;
    private ErrorSimpleView noConnectionView;
    private NestedScrollView scrollView;
    private BenefitsBarView benefitsBar;
    private FavoritesAdapter adapter;

    private void bindViews() {
        appBar = binding.appBar;
        favoritesLoadingView = binding.loadingView;
        recyclerView = binding.recyclerView;
        emptyView = binding.primaryErrorView;
        tertiaryErrorView = binding.tertiaryErrorView;
        noConnectionView = binding.secondaryErrorView;
        scrollView = binding.scrollView;
        benefitsBar = binding.benefitsBar;
    }

    /**
     * The error views' button listeners take functions returning Unit, and these handlers return
     * null.
     */
    private Unit onRetryCart() {
        // The button on the tertiary error view closes the screen rather than reloading.
        cartManager.closeScreen();
        return null;
    }

    private Unit onRetryFavorites() {
        presenter.refresh();
        return null;
    }

    /**
     * Used as the no-connection view's button. It starts the SSO login activity, and the next
     * onResume reloads the list.
     */
    private Unit onLoginClick() {

        Intent intent = SsoLoginActivity.Companion.createIntent(requireContext());
        requireContext().startActivity(intent);
        return null;
    }

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.StringIds.V;
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public int getTitleResId() {
        return AppResources.StyleIds.Dc;
    }

    @Override
    public void hideEmptyView() {
        // The hide methods check for null so they can run before views are bound. The show methods
        // do not check, so they need bindViews to have run.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        hideNoConnectionView();
        hideErrorView();
        // The empty view doubles as the general load error view, and its button reloads through
        // presenter.refresh.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setButtonListener(this::onRetryFavorites);
    }

    @Override
    public void showLoading() {
        favoritesLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        favoritesLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        hideNoConnectionView();
        hideEmptyView();
        tertiaryErrorView.setVisibility(View.VISIBLE);
        tertiaryErrorView.setButtonListener(this::onRetryCart);
    }

    @Override
    public void showNoConnectionView() {
        hideErrorView();
        hideEmptyView();
        noConnectionView.setVisibility(View.VISIBLE);
        noConnectionView.setButtonListener(this::onLoginClick);
    }

    @Override
    public void hideErrorView() {
        if (tertiaryErrorView != null) {
            tertiaryErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNoConnectionView() {
        if (noConnectionView != null) {
            noConnectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFavorites(List<ProductVariantModel> products) {
        // Each first-page load replaces any previous adapter. The anonymous listener reads the
        // adapter field, so it always acts on the current adapter.
        adapter = new FavoritesAdapter(getContext(), products, new FavoritesAdapter.ItemActionListener() {

            @Override
            public void onProductClick(ProductVariantModel product) {
                cartManager.toProduct(product.getSlug(), product.getSku(), false);
            }

            @Override
            public void onItemRemoved(ProductVariantModel product) {
                // The row is removed locally first so that getItemCount reflects the change. The
                // count includes the footer while it is shown, so empty is true only when the
                // footer is gone and the last product has been removed.
                adapter.removeProduct(product);
                presenter.onProductRemoved(product, adapter.getItemCount() == 0);
            }

            @Override
            public void onUnfavoriteClick(ProductVariantModel product) {
                presenter.onRemoveFavorite(product);
            }

            @Override
            public void onAddToCartClick(ProductVariantModel product) {
                presenter.onAddToCart(product);
            }
        });

        recyclerView.setAdapter(adapter);

        // The benefits bar gets the child fragment manager and the view lifecycle owner, which
        // scopes it to this fragment's view.
        benefitsBar.setup(getChildFragmentManager(), userSession, getViewLifecycleOwner());
        scrollView.setVisibility(View.VISIBLE);

        // Clearing old listeners stops an endless listener from an earlier load from firing
        // alongside the new one.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int nextPage) {
                // The page number from the listener is ignored because the presenter keeps its own
                // currentPage.
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FavoritesScreenBinding.inflate(inflater, container, false);
        return binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        // Disposing the subscriptions here keeps fetch results from reaching views that are being
        // torn down.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorites reload on every resume, including the return from the login activity.
        presenter.loadFavorites();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupRecycler();

        this.appBar
                .withTitleRes(AppResources.StyleIds.i5)
                .withDefaultMenu();

        // onViewCreated runs before onResume, so the presenter has its view by the time
        // loadFavorites is called.
        presenter.attachView(this);
    }

    @Override
    public void hideLoadingFooter() {
        // The adapter is null until the first page has been shown.
        if (adapter != null) {
            adapter.hideLoadingFooter();
        }
    }

    @Override
    public void appendFavorites(List<ProductVariantModel> products) {
        // There is no null check here, so this requires showFavorites to have created the adapter
        // first.
        adapter.appendProducts(products);
    }

    @Override
    public void showRemoveError() {
        DialogUtils.showErrorDialog(
                getContext(),
                getResources().getString(AppResources.StyleIds.g9),
                getResources().getString(AppResources.StyleIds.f9));
    }

    @Override
    public void hideList() {
        scrollView.setVisibility(View.GONE);
    }
}
