/*
 * RecyclerView adapter for a paged favorites list made of product rows plus, while hasMoreItems is
 * true, one trailing loading footer row. getItemCount, getItemViewType, appendProducts and
 * hideLoadingFooter all derive the footer from that flag, so any change to it must keep the four
 * in step. The adapter stores the caller's list reference and changes it in place when products
 * are appended or removed. Each ProductViewHolder binds one product and sends taps and confirmed
 * dialogs to the ItemActionListener.
 */
package br.com.qualanix.qualanix.refactor.presentation.favorite;

import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.ProductRatingCardBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import common.CommonStrings;
import app.core.DialogUtils;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_LOADING = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private LayoutInflater inflater;
    private ItemActionListener listener;
    private List<ProductVariantModel> products;
    /**
     * Starts true, so a new adapter shows the footer until hideLoadingFooter runs. appendProducts
     * sets it back to true.
     */
    private boolean hasMoreItems;

    public FavoritesAdapter(Context context, List<ProductVariantModel> products, ItemActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.products = products;
        this.listener = listener;
        hasMoreItems = true;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer.
        if (products == null) {
            return 0;
        }

        // For example, 5 products with more pages give 6 rows, with the footer at position 5.
        int count = products.size();
        if (hasMoreItems) {
            count += 1;
        }

        return count;
    }

    // While more pages exist, the last position holds the loading footer
    @Override
    public int getItemViewType(int position) {
        // The last row is the footer, even when it is the only row.
        if (hasMoreItems && position == getItemCount() - 1) {
            return VIEW_TYPE_LOADING;
        }

        return VIEW_TYPE_ITEM;
    }

    public void appendProducts(List<ProductVariantModel> products) {
        // Both values are read before addAll. With 5 products and the footer, startIndex is 5 and
        // oldCount is 6; adding 3 makes the count 9, so 3 insertions are reported at 5 and the
        // footer ends at 8.
        int startIndex = this.products.size();
        int oldCount = getItemCount();

        this.products.addAll(products);
        hasMoreItems = true;

        // If the footer had been hidden, oldCount is 5 and the new count is 9, so the 4 reported
        // insertions include the footer that reappears.
        notifyItemRangeInserted(startIndex, getItemCount() - oldCount);
    }

    public void hideLoadingFooter() {

        // The guard stops the footer from being reported as removed twice.
        if (hasMoreItems) {
            hasMoreItems = false;
            // Once the flag is false, getItemCount equals the product count, which is the footer's
            // old position. For example, with 5 products the footer at position 5 is removed.
            notifyItemRemoved(getItemCount());
        }
    }

    public void removeProduct(ProductVariantModel product) {
        if (products != null) {
            // indexOf relies on the model's equals, and only the first match is removed. A product
            // that is not found changes nothing. The list index equals the adapter position
            // because the footer is always last.
            int index = products.indexOf(product);
            if (index > -1) {
                products.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind, so only product holders are filled, and position
        // indexes products directly.
        if (holder instanceof FavoritesAdapter.ProductViewHolder)
            ((FavoritesAdapter.ProductViewHolder) holder).bind(products.get(position), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new FavoritesAdapter.LoadingViewHolder(FrameLayoutBinding.inflate(inflater, parent, false));
        } else {
            return new FavoritesAdapter.ProductViewHolder(ProductRatingCardBinding.inflate(inflater, parent, false));
        }
    }

    /**
     * onItemRemoved fires only after the delete dialog is confirmed, and onUnfavoriteClick only
     * after the unfavorite dialog is confirmed.
     */
    public interface ItemActionListener {

        void onProductClick(ProductVariantModel product);

        void onItemRemoved(ProductVariantModel product);

        void onUnfavoriteClick(ProductVariantModel product);

        void onAddToCartClick(ProductVariantModel product);
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(FrameLayoutBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Views are looked up once in the constructor. product and listener are replaced on every
     * bind, so clicks and dialog confirmations act on whichever product is bound at that moment.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        private ProductRatingCardBinding binding;
        private View inStockView;
        private View outOfStockView;
        private QualaNixImageView image;
        private TextView originalPriceText;
        private TextView priceText;
        private TextView nameText;
        private RatingBar ratingBar;
        private ProductVariantModel product;
        private ItemActionListener listener;

        ProductViewHolder(ProductRatingCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            bindViews();
            bindClickListeners();
            // The strike-through does not depend on the product, so it is set once per holder
            // rather than on every bind.
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        private void updateAvailability(ProductVariantModel product) {
            // Each bind makes exactly one of the two views visible, so a recycled holder does not
            // keep the previous product's stock state.
            if (product.isAvailable()) {
                outOfStockView.setVisibility(View.GONE);
                inStockView.setVisibility(View.VISIBLE);
            } else {
                inStockView.setVisibility(View.GONE);
                outOfStockView.setVisibility(View.VISIBLE);
            }
        }

        private void loadImage(ProductVariantModel product) {
            // When there is no image URL, a default drawable is set, so a recycled row does not
            // keep an earlier product's image.
            if (StringUtils.isNotEmptyString(product.getFirstImageUrl())) {
                image.loadUrlWithDefaults(product.getFirstImageUrl());
            } else {
                image.setImageResource(AppResources.DrawableIds.y);
            }
        }

        private void bindPrice(ProductVariantModel product) {
            // The crossed-out price shows only when a from price exists and the product reports a
            // list price discount. Otherwise it is hidden.
            if (StringUtils.isNotEmptyString(product.getDisplayPriceFrom()) && product.hasListPriceDiscount()) {
                originalPriceText.setText(product.getDisplayPriceFrom());
                originalPriceText.setVisibility(View.VISIBLE);
            } else {
                originalPriceText.setVisibility(View.GONE);
            }

            priceText.setText(product.getDisplayPrice());
        }

        private void bindViews() {
            image = this.binding.photoView;
            inStockView = this.binding.actionButton;
            ratingBar = this.binding.ratingBar;
            nameText = this.binding.footerText;
            priceText = this.binding.titleText;
            originalPriceText = this.binding.subtitleText;
            outOfStockView = this.binding.container;
        }

        private void onDeleteConfirmed(DialogInterface dialog, int which) {
            // The dialog confirms some time after bind, and listener is only set by bind, so it is
            // checked here before use.
            if (listener != null) {
                listener.onItemRemoved(product);
            }
        }

        private void onUnfavoriteConfirmed(DialogInterface dialog, int which) {
            if (listener != null) {
                listener.onUnfavoriteClick(product);
            }
        }

        /**
         * Every popup item opens the remove confirmation; the menu item is not inspected.
         */
        private boolean onPopupItemClick(View view, MenuItem menuItem) {
            showRemoveDialog(view.getContext());
            return true;
        }

        private void bindClickListeners() {
            // All four views share onClick, which dispatches on the clicked view's id.
            binding.cardView.setOnClickListener(this::onClick);
            binding.container.setOnClickListener(this::onClick);
            binding.actionButton.setOnClickListener(this::onClick);
            binding.iconView.setOnClickListener(this::onClick);
        }

        private void showRemoveDialog(Context context) {
            // Confirming runs onDeleteConfirmed, which reports the currently bound product through
            // onItemRemoved.
            DialogUtils.showConfirmDialog(
                    context,
                    AppResources.StyleIds.h5,
                    AppResources.StyleIds.g5,
                    CommonStrings.j,
                    this::onDeleteConfirmed);
        }

        private void showUnfavoriteDialog(Context context) {
            DialogUtils.showConfirmDialog(
                    context,
                    AppResources.StyleIds.e5,
                    CommonStrings.o,
                    CommonStrings.j,
                    this::onUnfavoriteConfirmed);
        }

        private void showPopupMenu(View view) {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            // A new popup is built on each tap and anchored to the view that was tapped.
            popup.setOnMenuItemClickListener(menuItem -> onPopupItemClick(view, menuItem));
            popup.inflate(AppResources.IntegerIds.j);
            popup.show();
        }

        public void bind(ProductVariantModel product, ItemActionListener listener) {
            this.product = product;
            this.listener = listener;

            nameText.setText(product.getName());
            ratingBar.setRating(product.getRatingAvg());

            loadImage(product);
            updateAvailability(product);
            bindPrice(product);
        }

        public void onClick(View view) {
            // Any view whose id matches none of the three checks opens the product through
            // onProductClick.
            if (view.getId() == AppResources.IdIds.S1) {
                listener.onAddToCartClick(product);
            } else if (view.getId() == AppResources.IdIds.r4) {
                showPopupMenu(view);
            } else if (view.getId() == AppResources.IdIds.U1) {
                showUnfavoriteDialog(view.getContext());
            } else {
                listener.onProductClick(product);
            }
        }
    }
}
