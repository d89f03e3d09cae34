/*
 * Binds one product card in the navigation list: name, brand, rating, image, price texts, tags,
 * options and, on the first product, the section heading with an optional link. Views are read
 * once from the binding, and each bind sets every visibility again because holders are recycled
 * across products. Taps on the card open the product through the navigation listener, and taps on
 * the link row report the link label through the title listener.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import resources.ColorIds;
import app.ui.binding.ProductOptionsBinding;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.core.util.android.ProductTagRenderer;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.utils.UiUtils;

class ProductViewHolder extends RecyclerView.ViewHolder {

    private ProductNavigationListener productListener;
    private TitleListener itemListener;

    // Views
    private ProductOptionsBinding binding;

    private QualaNixImageView productImage;
    private QualaNixFontTextView nameView;
    private QualaNixFontTextView subtitleView;
    private QualaNixFontTextView shippingView;
    private QualaNixFontTextView ratingCountView;
    private QualaNixFontTextView badgeView;
    private QualaNixFontTextView unavailableView;
    private View ratingContainer;
    private View shippingContainer;
    private RatingBar ratingBar;
    private QualaNixFontTextView priceView;
    private QualaNixFontTextView oldPriceView;
    private QualaNixFontTextView priceTextView;
    private QualaNixFontTextView strikePriceView;
    private NavigationVerticalProductOptionsView optionsView;

    private ProductModel product;

    private ProductTagRenderer priceHelper;
    private int maxWidth;


    ProductViewHolder(ProductOptionsBinding binding, ProductTagRenderer priceHelper, int size) {
        super(binding.getRoot());

        this.priceHelper = priceHelper;
        this.binding = binding;
        // Width left for tags and options after a fixed 124dp is taken from the item width; for
        // example a 1080px item at density 3 leaves 1080 - 372 = 708px.
        this.maxWidth = size - UiUtils.dpToPx(itemView.getResources(), 124);

        bindViews();

        // OR-ing keeps the view's existing paint flags while adding strike-through.
        strikePriceView.setPaintFlags(strikePriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The discount label's background is tinted with the accent colour once here, as it is the
        // same for every product.
        Drawable background = priceTextView.getBackground();
        ProductTagRenderer.tintDrawable(background, androidx.core.content.ContextCompat.getColor(itemView.getContext(),
                ColorIds.colorAccent));
    }

    private void bindViews() {

        productImage = binding.image;
        nameView = binding.textTen;
        subtitleView = binding.textOne;
        priceTextView = binding.textTwo;
        ratingBar = binding.ratingBar;
        shippingView = binding.textSix;
        ratingCountView = binding.textSeven;
        badgeView = binding.textThree;
        unavailableView = binding.textFour;
        strikePriceView = binding.textFive;

        shippingContainer = binding.layoutOne;
        ratingContainer = binding.layoutTwo;
        oldPriceView = binding.textNine;

        priceView = binding.textEight;
        optionsView = binding.optionsView;

    }

    private void onBrandClick(String brand, View view) {
        notifyListener(brand);
    }

    private void onDetailsClick(View view) {
        openProduct();
    }

    public void bind(String sectionTitle, ProductModel product, ProductNavigationListener productListener, TitleListener itemListener, int position, String linkLabel) {
        // Get data
        this.product = product;
        this.productListener = productListener;
        this.itemListener = itemListener;

        // Set values
        nameView.setText(product.getName());
        subtitleView.setText(product.getBrand());
        ratingBar.setRating(product.getRating());

        // Both heading views are hidden first so a recycled holder that showed the heading does
        // not keep it for a later product.
        binding.subtitleOne.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        // position is the product index passed by the caller; index 0 carries the section heading,
        // using the default title string when sectionTitle is null.
        if(position == 0) {
            binding.subtitleOne.setVisibility(View.VISIBLE);

            String title = itemView.getContext().getString(R.string.defaultTitle);
            binding.subtitleOne.setText(sectionTitle == null ? title : sectionTitle);

            if(linkLabel != null) {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setOnClickListener(view -> onBrandClick(linkLabel, view));
            }
        }

        binding.card.setOnClickListener(this::onDetailsClick);

        // Out of stock shows only the unavailable label among the price, badge, shipping, discount
        // and options views.
        if(!product.isInStock()) {
            unavailableView.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);
            ratingContainer.setVisibility(View.GONE);
            shippingContainer.setVisibility(View.GONE);
            strikePriceView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.GONE);
            shippingView.setVisibility(View.GONE);
            optionsView.setVisibility(View.GONE);
        } else {
            unavailableView.setVisibility(View.GONE);
            shippingView.setVisibility(View.VISIBLE);
            shippingView.setText(product.getDisplayPrice());
            shippingContainer.setVisibility(View.VISIBLE);

            ratingCountView.setText(product.getDisplaySubscriberPrice());

            // bindTags sets priceView's visibility and the rating container then follows it, so
            // this order must stay.
            priceHelper.bindTags(product.getTags(), priceView, oldPriceView, getAdapterPosition(), maxWidth);
            if(priceView.getVisibility() == View.VISIBLE) {
                ratingContainer.setVisibility(View.VISIBLE);
            } else {
                ratingContainer.setVisibility(View.GONE);
            }

            // A non-empty options list replaces the badge; without options the badge appears only
            // for products with multiple SKUs.
            if(product.getOptions() != null && !product.getOptions().isEmpty()) {
                // Show attributes
                badgeView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                optionsView.setOptions(product.getOptions(), maxWidth);
            } else {
                optionsView.setVisibility(View.GONE);
                badgeView.setVisibility(product.isMultipleSkus() ? View.VISIBLE : View.GONE);
            }

            // An empty or null discount hides both the discount label and the crossed-out original
            // price, which are shown or hidden together.
            if (StringUtils.isEmptyOrNullString(product.getDisplayDiscount())) {
                priceTextView.setVisibility(View.GONE);
                strikePriceView.setVisibility(View.GONE);
            } else {
                priceTextView.setText(product.getDisplayDiscount());
                strikePriceView.setText(product.getDisplayPriceFrom());
                priceTextView.setVisibility(View.VISIBLE);
                strikePriceView.setVisibility(View.VISIBLE);
            }
        }

        // The image is loaded for every product, in stock or not.
        productImage.loadUrlWithDefaults(product.getImageUrl());
    }

    // Set actions
    public void notifyListener(String link) {
        // Null listeners are skipped, so taps before the first bind or with no listener set do
        // nothing.
        if (itemListener != null) {
            itemListener.onTitleChanged(link);
        }
    }

    public void openProduct() {

        if (productListener != null) {
            // Reports the holder's adapter position, which in a list with leading rows can differ
            // from the product index passed to bind, together with a fixed source label.
            productListener.onProductClick(product, getAdapterPosition(), "Collection");
        }
    }
}
