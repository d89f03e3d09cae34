/*
 * Binds the twenty-six views of a cart product item merge layout: image, name, discounts, price,
 * period, quantity controls, gifts label and delivery section. inflate puts the children into the
 * caller's parent and binds from that parent. bind asks for all ids in one call, and the
 * constructor assigns the returned array slot by slot. Index positions tie the two together, so
 * the id list and the constructor must change in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.cart.presentation.views.product.CartProductDeliveryView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/**
 * Binds the cart_product_item layout.
 */
public final class CartProductItemBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; after inflate, that is the parent the merge children joined.
     */
    @NonNull
    private final View rootView;

    /**
     * Typed as a plain View, like the divider and the gifts label's side line, so no cast limits
     * its layout type.
     */
    @NonNull
    public final View cartSideColorLineView;

    @NonNull
    public final QualaNixImageView cartProductItemImage;

    @NonNull
    public final TextView cartProductItemName;

    @NonNull
    public final LinearLayout cartProductDiscountsContainer;

    @NonNull
    public final TextView cartProductItemDiscountValue;

    @NonNull
    public final TextView cartProductItemDiscountPercentageBadge;

    @NonNull
    public final TextView cartProductItemPrice;

    @NonNull
    public final ImageView cartProductPeriodIcon;

    @NonNull
    public final TextView cartProductPeriodText;

    @NonNull
    public final ImageView cartProductPeriodImage;

    @NonNull
    public final TextView cartProductPeriodErrorText;

    @NonNull
    public final View cartProductDivider;

    @NonNull
    public final ImageButton cartProductItemDeleteButton;

    @NonNull
    public final ImageButton cartProductItemDecreaseButton;

    @NonNull
    public final TextView cartProductItemQuantity;

    @NonNull
    public final ImageButton cartProductItemIncreaseButton;

    @NonNull
    public final Button cartProductAddToCartButton;

    @NonNull
    public final LinearLayout cartProductGiftsLabelCard;

    @NonNull
    public final View cartProductGiftsLabelSideColorLine;

    @NonNull
    public final ImageView cartProductGiftLabelImage;

    @NonNull
    public final TextView cartProductGiftsLabelText;

    @NonNull
    public final ImageView cartProductGiftsArrow;

    @NonNull
    public final LinearLayout cartProductGiftsContainer;

    @NonNull
    public final QualaNixImageView cartProductDeliveryImage;

    @NonNull
    public final TextView cartProductDeliveryLabel;

    @NonNull
    public final CartProductDeliveryView cartProductDeliveryView;

    /**
     * Each slot matches the id at the same position in bind: views[0] is
     * cart_side_color_line_view, views[14] the quantity text and views[25] the delivery view.
     */
    private CartProductItemBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.cartSideColorLineView = views[0];
        // Casts run in array order, so a layout whose view type no longer matches fails here with
        // ClassCastException at the first mismatched slot.
        this.cartProductItemImage = (QualaNixImageView) views[1];
        this.cartProductItemName = (TextView) views[2];
        this.cartProductDiscountsContainer = (LinearLayout) views[3];
        this.cartProductItemDiscountValue = (TextView) views[4];
        this.cartProductItemDiscountPercentageBadge = (TextView) views[5];
        this.cartProductItemPrice = (TextView) views[6];
        // Slots 7 to 10 are the period group: icon, text, image and error text.
        this.cartProductPeriodIcon = (ImageView) views[7];
        this.cartProductPeriodText = (TextView) views[8];
        this.cartProductPeriodImage = (ImageView) views[9];
        this.cartProductPeriodErrorText = (TextView) views[10];
        this.cartProductDivider = views[11];
        // Slots 12 to 16 are the row's controls: delete, decrease, quantity text, increase and
        // add-to-cart.
        this.cartProductItemDeleteButton = (ImageButton) views[12];
        this.cartProductItemDecreaseButton = (ImageButton) views[13];
        this.cartProductItemQuantity = (TextView) views[14];
        this.cartProductItemIncreaseButton = (ImageButton) views[15];
        this.cartProductAddToCartButton = (Button) views[16];
        // Slots 17 to 22 cover the gifts label card, its side line, image, text, arrow and the
        // gifts container.
        this.cartProductGiftsLabelCard = (LinearLayout) views[17];
        this.cartProductGiftsLabelSideColorLine = views[18];
        this.cartProductGiftLabelImage = (ImageView) views[19];
        this.cartProductGiftsLabelText = (TextView) views[20];
        this.cartProductGiftsArrow = (ImageView) views[21];
        this.cartProductGiftsContainer = (LinearLayout) views[22];
        // The last three slots are the delivery image, its label and the CartProductDeliveryView,
        // which is cast straight from the layout like the platform views.
        this.cartProductDeliveryImage = (QualaNixImageView) views[23];
        this.cartProductDeliveryLabel = (TextView) views[24];
        this.cartProductDeliveryView = (CartProductDeliveryView) views[25];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.cart_product_item, parent);
        // Binding from parent means the lookups also see any views parent held before the item's
        // children were added.
        return bind(parent);
    }

    @NonNull
    public static CartProductItemBinding bind(@NonNull View rootView) {
        // Twenty-six ids in constructor order; inserting one in the middle shifts every later
        // slot, so the constructor's indices must be renumbered too.
        View[] views = RequiredViews.find(rootView, R.id.cart_side_color_line_view, R.id.cart_product_item_image, R.id.cart_product_item_name, R.id.cart_product_discounts_container, R.id.cart_product_item_discount_value, R.id.cart_product_item_discount_percentage_badge, R.id.cart_product_item_price, R.id.cart_product_period_icon, R.id.cart_product_period_text, R.id.cart_product_period_image, R.id.cart_product_period_error_text, R.id.cart_product_divider, R.id.cart_product_item_delete_button, R.id.cart_product_item_decrease_button, R.id.cart_product_item_quantity, R.id.cart_product_item_increase_button, R.id.cart_product_add_to_cart_button, R.id.cart_product_gifts_label_card, R.id.cart_product_gifts_label_side_color_line, R.id.cart_product_gift_label_image, R.id.cart_product_gifts_label_text, R.id.cart_product_gifts_arrow, R.id.cart_product_gifts_container, R.id.cart_product_delivery_image, R.id.cart_product_delivery_label, R.id.cart_product_delivery_view);
        return new CartProductItemBinding((View) rootView, views);
    }
}
