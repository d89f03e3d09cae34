/*
 * Card showing one product with a quantity stepper and a remove icon. bind fills it from a
 * CreateSubscriptionProduct, and bindVariant fills it from a ProductVariantModel starting at
 * quantity 1. After either, the plus and minus buttons move the quantity between 1 and 999. Each
 * change goes through updateQuantityViews, which redraws the count, writes it into the bound
 * product and notifies the quantity listener. The remove icon hands the bound product to the
 * remove listener.
 */
package br.com.qualanix.qualanix.refactor.ui.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.ui.binding.ReviewItemBinding;

import br.com.qualanix.qualanix.core.util.MoneyFormat;
import br.com.qualanix.qualanix.refactor.data.model.CreateSubscriptionProduct;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;

import app.resources.DrawableRes;

public class ProductQuantityCardView extends CardView {

    private ReviewItemBinding binding;

    private QuantityChangeListener quantityListener;
    private RemoveListener removeListener;
    private CreateSubscriptionProduct product;

    /**
     * Kept between 1 and 999 by increment and decrement, but bind copies the product's quantity as
     * given.
     */
    private int quantity;

    public ProductQuantityCardView(Context context) {
        this(context, null);
    }

    public ProductQuantityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = ReviewItemBinding.inflate(LayoutInflater.from(context), this, true);

        if (isInEditMode()) showPreview();

        // secondButton raises the quantity, firstButton lowers it, and icon removes the card.
        binding.header.secondButton.setOnClickListener(this::onIncreaseClick);
        binding.header.firstButton.setOnClickListener(this::onDecreaseClick);
        binding.icon.setOnClickListener(this::onRemoveClick);
    }

    private void onIncreaseClick(View view) {
        increment();
    }

    private void onDecreaseClick(View view) {
        decrement();
    }

    private void onRemoveClick(View view) {
        notifyRemove();
    }

    // Sample content shown in the layout editor.
    private void showPreview() {
        binding.productImage.setImageResource(DrawableRes.PRODUCT_PLACEHOLDER);
        // priceText holds the product name and titleText the price, both here and in the bind
        // methods.
        binding.priceText.setText("Nome do produto nome do produto nome do produto nome do produto nome do produto");
        binding.ratingBar.setRating(4f);
        binding.subtitleText.setText("10% OFF");
        binding.subtitleText.setVisibility(VISIBLE);
        binding.header.titleText.setText("1");
        binding.titleText.setText("R$ 19,99");
    }

    private void updateQuantityViews() {
        binding.header.titleText.setText(String.valueOf(quantity));
        // The minus button is disabled at 1, matching the floor in decrement.
        binding.header.firstButton.setEnabled(quantity > 1);

        // The product is updated before the listener runs, so the listener sees the new quantity
        // in the product.
        if (product != null) product.setQuantity(quantity);
        if (quantityListener != null) quantityListener.onQuantityChanged();
    }

    public int getCurrentQuantity() {
        return quantity;
    }

    public void bind(CreateSubscriptionProduct product, QuantityChangeListener quantityListener, RemoveListener removeListener) {
        this.product = product;
        this.quantityListener = quantityListener;
        this.removeListener = removeListener;

        binding.productImage.loadImage(product.getImageUrl());
        binding.priceText.setText(product.getName());
        binding.titleText.setText(MoneyFormat.formatCurrency(product.getPrice()));

        // The count shown and written back starts from the product's own quantity.
        this.quantity = product.getQuantity();
        updateQuantityViews();
    }

    public void bindVariant(ProductVariantModel variant) {
        // Binds with no quantity listener, so quantity changes go unreported.
        bindVariant(variant, null);
    }

    public void bindVariant(ProductVariantModel variant, QuantityChangeListener quantityListener) {
        // Only the quantity listener is replaced. A product and remove listener from an earlier
        // bind stay set, so updateQuantityViews keeps writing into that product unless reset runs
        // first.
        this.quantityListener = quantityListener;

        binding.productImage.loadImage(variant.getFirstImageUrl());
        binding.priceText.setText(variant.getFullName());

        binding.ratingBar.setRating(variant.getRatingAvg());
        binding.ratingBar.setVisibility(VISIBLE);

        binding.titleText.setText(MoneyFormat.formatCurrency(variant.getPrice()));

        // Starting at 1 leaves the minus button disabled.
        this.quantity = 1;
        updateQuantityViews();
    }

    /** The hitchhike screen's card: a quantity to add, with no removal. */
    public void initialize() {
        hideRemoveButton();
    }

    /** Drops the product and listeners of an earlier bind. */
    public void reset() {
        // The views and quantity are left as they are.
        product = null;
        quantityListener = null;
        removeListener = null;
    }

    public void decrement() {
        if (quantity > 1) {
            quantity--;
            updateQuantityViews();
        }
    }

    public void disableQuantityInput() {
        // Only the count text is made inert; the plus and minus buttons still change the quantity.
        binding.header.titleText.setClickable(false);
        binding.header.titleText.setLongClickable(false);
        binding.header.titleText.setFocusable(false);
        binding.header.titleText.setFocusableInTouchMode(false);
    }

    public void hideRemoveButton() {
        // INVISIBLE keeps the icon's space in the layout, so the card does not reflow.
        binding.icon.setVisibility(INVISIBLE);
    }

    // Quantity is capped at 999.
    public void increment() {
        if (quantity < 999) {
            quantity++;
            updateQuantityViews();
        }
    }

    public void notifyRemove() {
        // Without a remove listener the click is ignored; the product passed is null if none was
        // bound.
        if (removeListener != null) removeListener.onRemove(product);
    }

    public void setPrice(float price) {
        // Changes only the displayed price; the bound product is not touched.
        binding.titleText.setText(MoneyFormat.formatCurrency(price));
    }

    public interface RemoveListener {
        void onRemove(CreateSubscriptionProduct product);
    }

    public interface QuantityChangeListener {
        void onQuantityChanged();
    }
}
