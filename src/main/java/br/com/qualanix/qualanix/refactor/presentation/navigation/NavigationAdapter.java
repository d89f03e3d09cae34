/*
 * Builds one RecyclerView list from several row kinds: an optional quick-filter tags row at the
 * top, caller-supplied header views, products with subscription banner cards slotted in after
 * every bannerInterval products, and an optional footer at the end. No row list is stored;
 * positions are derived from the sizes of these collections, so getItemCount, getItemViewType and
 * onBindViewHolder must agree on that order. Banner slots are recomputed whenever products change,
 * and header views are moved into reusable FrameLayout holders when bound.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.theme.CrashReporter;
import app.ui.binding.CardTwoTextBinding;
import app.ui.binding.ProductOptionsBinding;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.util.android.ProductTagRenderer;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_CUSTOM = 1;
    private static final int VIEW_TYPE_PRODUCT = 2;
    private static final int VIEW_TYPE_HEADER = 3;
    private static final int VIEW_TYPE_FOOTER = 4;
    private static final int VIEW_TYPE_TAGS = 5;

    /**
     * One renderer instance is shared by every ProductViewHolder this adapter creates.
     */
    private ProductTagRenderer priceHelper;

    private String title;
    private List<QuickFilterModel> tags;
    private List<ProductModel> products;
    private ProductNavigationListener productListener;
    private TitleListener itemListener;
    private SubscriptionInfoModel headerModel;
    private int bannerInterval;
    /**
     * Key of the last banner slot placed, or 0 when none is placed yet; new slots continue from
     * here.
     */
    private int lastBannerPosition;
    /**
     * Keys are list positions counted without the tags row; a true value marks a banner slot, and
     * the map size is the number of banner rows.
     */
    private SparseBooleanArray bannerPositions;
    private String linkLabel;

    private final int itemWidth;
    private final LayoutInflater inflater;

    private List<View> headerViews;

    private boolean hasFooter;

    public NavigationAdapter(Context context, int width) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.itemWidth = width;
        headerViews = new ArrayList<>();
        products = new ArrayList<>();
        priceHelper = new ProductTagRenderer();
        resetBanners();
    }

    private int tagCount() {
        // The tags row counts as one item when there is at least one tag, and not at all for a
        // null or empty list.
        return tags == null || tags.isEmpty() ? 0 : 1;
    }

    private void detach(View child) {
        // A View can have only one parent, so it is removed from the old one before a holder adds
        // it; any failure, such as a parent that is not a ViewGroup, is reported instead of
        // thrown.
        try {
            ((ViewGroup) child.getParent()).removeView(child);
        } catch (Exception e) {
            CrashReporter.report(e);
        }
    }

    private void resetBanners() {
        bannerPositions = new SparseBooleanArray();
        lastBannerPosition = 0;
    }

    private void updateBannerPositions() {
        // An interval of 0 or 1 places no banners; the interval is 0 whenever there is no header
        // model.
        if (bannerInterval > 1) {
            // Only slots not yet placed are added, so this can run after each page. Example:
            // interval 4, one header view, eight products and no slots gives 8 / 4 - 0 = 2 slots
            // at keys 5 and 10; after four more products, 12 / 4 - 2 = 1 slot goes at 4 + 10 + 1 =
            // 15.
            int slots = products.size() / bannerInterval - bannerPositions.size();
            int position = bannerInterval + (lastBannerPosition > 0 ? lastBannerPosition + 1 : headerViews.size());
            for (int i = 0; i < slots; i++) {
                bannerPositions.put(position, true);
                lastBannerPosition = position;
                position += bannerInterval + 1;
            }
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + products.size() + bannerPositions.size() + (hasFooter ? 1 : 0) + tagCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The tags row takes position 0 and the footer the last position before header views,
        // banners and products are considered.
        if (position == 0 && tagCount() == 1) {
            return VIEW_TYPE_TAGS;
        } else if (hasFooter && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        } else if (position < headerViews.size() + tagCount()) {
            return VIEW_TYPE_CUSTOM;
        } else {
            // Banner slots are stored without the tags row, so the position is shifted back by it
            // before the lookup.
            return headerModel != null && bannerPositions.get(position - tagCount()) ? VIEW_TYPE_HEADER : VIEW_TYPE_PRODUCT;
        }
    }

    public void addProducts(List<ProductModel> moreProducts) {
        final int lastProduct = getItemCount();
        products.addAll(moreProducts);
        updateBannerPositions();
        notifyItemChanged(lastProduct - 1); // Replaces loader with first new product
        notifyItemRangeInserted(lastProduct, getItemCount() - lastProduct);
    }

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
    }

    public void clear() {
        // The old count is read before the lists are reset, so the removed range covers every row
        // that was shown.
        int lastPosition = getItemCount();
        headerViews = new ArrayList<>();
        products = new ArrayList<>();
        title = null;
        tags = null;
        hasFooter = false;
        resetBanners();
        if (lastPosition > 0) {
            notifyItemRangeRemoved(0, lastPosition);
        }
    }

    public void removeFooter() {
        if (hasFooter) {
            hasFooter = false;
            // Once hasFooter is cleared the count has dropped by one, so getItemCount() now equals
            // the former footer's position.
            notifyItemRemoved(getItemCount());
        }
    }

    public void setData(String sectionTitle, List<ProductModel> productList, List<QuickFilterModel> tagList, ProductNavigationListener productListener, TitleListener itemListener, SubscriptionInfoModel headerModel, boolean hasFooter, String linkLabel) {
        this.products = productList;
        this.title = sectionTitle;
        this.tags = tagList;
        this.productListener = productListener;
        this.itemListener = itemListener;
        this.headerModel = headerModel;
        this.bannerInterval = headerModel == null ? 0 : headerModel.getInterval();
        this.hasFooter = hasFooter;
        this.linkLabel = linkLabel;
        // Slots are rebuilt from scratch because the product list was replaced; this method itself
        // makes no notify call.
        resetBanners();
        updateBannerPositions();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            // Turns the adapter position into a product index by removing the tags row, header
            // views and the banner slots before it. Example: interval 4 with no tags or headers
            // puts a banner at 4, so position 5 gives 5 - 5 / 5 = 4, the fifth product.
            position = position - headerViews.size() - tagCount();
            if (headerModel != null && bannerInterval > 1) {
                position = position - position / (bannerInterval + 1);
            }
            final int productPos = position;
            ((ProductViewHolder) holder).bind(title, products.get(productPos), productListener, itemListener, productPos, linkLabel);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(headerModel, productListener);
        } else if (holder instanceof TagsViewHolder) {
            ((TagsViewHolder) holder).bindTags(tags);
        } else if (holder instanceof WrapperViewHolder) {
            // Header views follow the tags row, so the tags row is subtracted to get the header
            // view index.
            View wrappedView = headerViews.get(position - tagCount());
            if (wrappedView.getParent() != null) {
                detach(wrappedView);
            }
            ((WrapperViewHolder) holder).setContent(wrappedView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRODUCT) {

            ProductOptionsBinding binding = ProductOptionsBinding.inflate(inflater, parent, false);

            return new ProductViewHolder(binding, priceHelper, itemWidth);
        } else if (viewType == VIEW_TYPE_HEADER) {
            CardTwoTextBinding binding = CardTwoTextBinding.inflate(inflater, parent, false);

            return new HeaderViewHolder(binding);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return new EmptyViewHolder(inflater.inflate(R.layout.emptyFooter, parent, false));
        } else if (viewType == VIEW_TYPE_TAGS) {
            return new TagsViewHolder(new TagsScrollView(parent.getContext()));
        } else {
            // Any other type, including VIEW_TYPE_CUSTOM, gets an empty full-width FrameLayout
            // that receives a header view when bound.
            FrameLayout customView = new FrameLayout(parent.getContext());
            customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new WrapperViewHolder(customView);
        }
    }

    public void setProducts(String title, List<ProductModel> products, boolean hasPage) {
        this.products = products;
        this.title = title;
        hasFooter = hasPage;
        resetBanners();
        updateBannerPositions();
        // The whole list is replaced, so banner slots are rebuilt and every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Wrapper to hold a view for reusal.
     */
    static class WrapperViewHolder extends RecyclerView.ViewHolder {

        WrapperViewHolder(FrameLayout parent) {
            super(parent);
        }

        /**
         * Clearing first keeps at most one header view in the holder when it is rebound to another
         * position.
         */
        void setContent(View view) {
            ((FrameLayout) itemView).removeAllViews();
            ((FrameLayout) itemView).addView(view);
        }
    }

    /**
     * ViewHolder for empty views
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
