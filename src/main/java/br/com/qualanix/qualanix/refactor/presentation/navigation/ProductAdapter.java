/*
 * Binds ProductModel items to rating cards in a horizontal list. Each holder widens its card by
 * the extra width given to the adapter and renders tags into two labels through one
 * ProductTagRenderer that all holders share. On click, a holder reports its product, position and
 * origin to the listener. When colorTheme is set, bind applies themed text colors and a themed
 * card background.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RatingCardBinding;

import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.util.android.ProductTagRenderer;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import designsystem.ColorIds;
import designsystem.ThemeDrawables;

class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductCardViewHolder> {

    private final List<ProductModel> products;

    private final ProductNavigationListener listener;

    @NonNull
    private final LayoutInflater inflater;
    private final ProductTagRenderer imageHelper;
    private final boolean colorTheme;
    /**
     * Extra pixels added to each card's layout width, not a full card width.
     */
    private final int itemWidth;
    private final String origin;

    ProductAdapter(final Context context, final int itemWidth,
                   @NonNull final List<ProductModel> products,
                   final boolean colorTheme,
                   final ProductNavigationListener listener,
                   final String origin) {
        inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;
        this.products = products;
        this.listener = listener;
        // One renderer is shared by every holder this adapter creates.
        this.imageHelper = new ProductTagRenderer();
        this.colorTheme = colorTheme;
        this.origin = origin;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(final ProductCardViewHolder holder,
                                 final int position) {
        holder.bind(products.get(position), listener);
    }

    @NonNull
    @Override
    public ProductCardViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType) {
        final RatingCardBinding binding =
                RatingCardBinding.inflate(inflater, parent, false);
        return new ProductCardViewHolder(binding, itemWidth, imageHelper);
    }

    class ProductCardViewHolder extends RecyclerView.ViewHolder
            implements OnClickListener {

        private ProductModel product;
        private RatingCardBinding binding;
        private QualaNixImageView image;
        private TextView brandLabel;
        private TextView subtitleLabel;
        private TextView priceLabel;
        private TextView nameLabel;
        private TextView discountLabel;
        private RatingBar ratingBar;

        private ProductNavigationListener listener;

        private ProductTagRenderer imageHelper;

        private ConstraintLayout container;

        private MaterialCardView card;

        private int contentWidth;

        /**
         * Widens the inflated card by extraWidth and derives contentWidth, which is the width
         * minus horizontal padding and is passed to the tag renderer. Example: a 150px card, 16px
         * extra and 8px padding on each side give 166 and 150.
         */
        ProductCardViewHolder(final RatingCardBinding binding,
                              final int extraWidth,
                              final ProductTagRenderer imageHelper) {
            super(binding.getRootView());
            this.binding = binding;
            this.imageHelper = imageHelper;
            bindViews();
            // Relies on the root having layout params, which inflating against the parent
            // provides.
            final ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width += extraWidth;
            contentWidth = params.width - itemView.getPaddingLeft() -
                    itemView.getPaddingRight();
            itemView.setLayoutParams(params);
            itemView.setOnClickListener(this);
        }

        /**
         * Field names do not follow binding names: nameLabel is ratingText, priceLabel is
         * titleText, brandLabel is descriptionText, subtitleLabel is priceText and discountLabel
         * is subtitleText.
         */
        private void bindViews() {
            image = binding.image;
            brandLabel = binding.descriptionText;
            subtitleLabel = binding.priceText;
            ratingBar = binding.ratingBar;
            nameLabel = binding.ratingText;
            priceLabel = binding.titleText;
            container = binding.constraintLayout;
            discountLabel = binding.subtitleText;
            card = binding.cardView;
        }

        /**
         * Stores the product and listener for onClick, then fills the views, so rebinding a
         * recycled holder overwrites the previous product's values.
         */
        public void bind(final ProductModel product,
                         final ProductNavigationListener listener) {
            this.product = product;
            this.listener = listener;
            image.loadUrlWithDefaults(product.getImageUrl());
            final float rating = product.getRating();
            // A rating of 0 or less makes the bar INVISIBLE, which keeps its space in the layout.
            if (rating > 0) {
                ratingBar.setRating(rating);
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.INVISIBLE);
            }
            nameLabel.setText(product.getName());
            priceLabel.setText(product.getDisplayPrice());
            container.setVisibility(View.VISIBLE);
            discountLabel.setText(product.getDisplaySubscriberPrice());
            // Tags fill brandLabel and subtitleLabel, sized to contentWidth, with the adapter
            // position passed along.
            imageHelper.bindTags(product.getTags(), brandLabel, subtitleLabel,
                    getAdapterPosition(), contentWidth);
            // colorTheme is fixed for each adapter, so recycled holders never need their themed
            // values reset.
            if (isColorTheme()) {
                nameLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.themedTextColor));
                priceLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.themedPriceColor));
                card.setBackground(ContextCompat.getDrawable(
                        itemView.getContext(), ThemeDrawables.themedCardBackground));
            }
        }

        @Override
        public void onClick(final View v) {
            if (listener != null) {
                // The position is read at click time rather than stored at bind time.
                listener.onProductClick(product, getAdapterPosition(), getOrigin());
            }
        }
    }

    /**
     * Accessors used by the inner holder class.
     */
    private String getOrigin() {
        return origin;
    }

    private boolean isColorTheme() {
        return colorTheme;
    }
}
