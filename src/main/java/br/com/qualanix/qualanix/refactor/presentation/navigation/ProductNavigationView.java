/*
 * Shows a product section either as a NavigationCollectionView or as a vertical RecyclerView
 * backed by MixedListAdapter, chosen by the listLayout flag. Callers get an instance from create,
 * set title, listeners, span count, navigation model and layout through the chained setters, then
 * call showProducts, which reads those values at that moment. In list mode an endless scroll
 * listener asks the load-more callback for the next page, and addProducts, updateProducts and
 * clear then change the adapter and its loading row.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.config.AnalyticsEvents;
import app.ui.binding.NavigationListBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;
import br.com.qualanix.qualanix.refactor.ui.shared.EndlessRecyclerViewScrollListener;

import java.util.List;

public class ProductNavigationView extends FrameLayout {

    private boolean listLayout;

    private ProductNavigationListener navigationListener;
    private TitleListener itemListener;
    private NavigationCallback loadMoreListener;
    private EndlessRecyclerViewScrollListener endlessScrollListener;

    private SubscriptionInfoModel navigationModel;

    private NavigationListBinding binding;

    private NavigationCollectionView collectionView;
    private RecyclerView recyclerView;

    private String sectionTitle;
    private MixedListAdapter adapter;
    private int spanCount;

    private ProductNavigationView(@NonNull Context context) {
        super(context);

        binding = NavigationListBinding.inflate(LayoutInflater.from(context), this);
        getViews();
    }

    private void getViews() {
        collectionView = binding.navigationList;
        recyclerView = binding.recyclerView;
    }

    private void showCollection(List<ProductModel> products, String category, AnalyticsEvents eventTracker) {
        recyclerView.setVisibility(View.GONE);
        collectionView.setVisibility(View.VISIBLE);
        collectionView.setProducts(products, sectionTitle, category, spanCount, navigationListener, eventTracker);
    }

    /**
     * The loadMoreListener parameter shadows the field and is captured by the scroll listener, so
     * a later setLoadMoreListener call does not reach a list that is already shown.
     */
    private void showList(List<ProductModel> products, List<QuickFilterModel> tags, boolean hasMorePages, final NavigationCallback loadMoreListener, String linkLabel) {
        collectionView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // A new adapter is built on every call, so earlier rows and the earlier loading state are
        // dropped.
        adapter = new MixedListAdapter(spanCount, products, tags, navigationListener, itemListener, navigationModel, linkLabel);
        recyclerView.setAdapter(adapter);

        // The previous scroll listener is removed first so repeated calls do not stack listeners
        // that each request more pages.
        if(endlessScrollListener != null) {
            recyclerView.removeOnScrollListener(endlessScrollListener);
        }
        if(hasMorePages) {
            endlessScrollListener = new EndlessRecyclerViewScrollListener(recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onNavigationAction();
                    }
                }
            };
            recyclerView.addOnScrollListener(endlessScrollListener);
        } else {
            // With no further pages the loading row is dropped at once and no scroll listener is
            // attached.
            adapter.removeLoadingItem();
        }
    }

    public static ProductNavigationView create(Context context) {
        return new ProductNavigationView(context);
    }

    /**
     * Needs showProducts to have run in list layout, since adapter is used without a null check,
     * and when hasMorePages is true the endless scroll listener must already exist.
     */
    public void addProducts(List<ProductModel> products, boolean hasMorePages) {
        adapter.appendProducts(products);

        if(hasMorePages) {
            // finishLoading is called only while more pages remain; otherwise the loading row is
            // removed instead.
            endlessScrollListener.finishLoading();
        } else {
            adapter.removeLoadingItem();
        }
    }

    public ProductNavigationView setNavigationListeners(ProductNavigationListener navigationListener, TitleListener itemListener) {
        this.navigationListener = navigationListener;
        this.itemListener = itemListener;
        return this;
    }

    public ProductNavigationView setListLayout(boolean listLayout) {
        this.listLayout = listLayout;
        return this;
    }

    /**
     * Only removes the loading row; products already shown stay, and nothing happens before the
     * list layout has been shown.
     */
    public void clear() {
        if(adapter != null) {
            adapter.removeLoadingItem();
        }
    }

    public ProductNavigationView setLoadMoreListener(NavigationCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    public ProductNavigationView setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /**
     * Setters must be called before this, since both branches read the stored fields; category and
     * eventTracker are used only by the collection, tags and linkLabel only by the list.
     */
    public ProductNavigationView showProducts(List<ProductModel> products, List<QuickFilterModel> tags, boolean hasMorePages, String category, AnalyticsEvents eventTracker, String linkLabel) {
        if(listLayout) {
            showList(products, tags, hasMorePages, loadMoreListener, linkLabel);
        } else {
            showCollection(products, category, eventTracker);
        }

        return this;
    }

    public ProductNavigationView setNavigationModel(SubscriptionInfoModel navigationModel) {
        this.navigationModel = navigationModel;
        return this;
    }

    public ProductNavigationView setTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
        return this;
    }

    public void updateProducts(List<ProductModel> products, boolean hasMorePages) {
        // Does nothing until the list layout has been shown; when more pages remain the loading
        // row is left in place.
        if(adapter != null) {
            adapter.replaceProducts(products);

            if(!hasMorePages) {
                adapter.removeLoadingItem();
            }
        }
    }
}
