/*
 * Binds four views of a delivery merge layout: a title, an arrow image, a divider and a shipments
 * container. inflate places the children into the caller's parent and binds from there. bind
 * fetches all four ids at once, and the constructor casts each slot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_product_delivery layout.
 */
public final class CartProductDeliveryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout containerShipments;

    /**
     * Slots follow bind's id order: 0 title, 1 arrow, 2 divider, 3 shipments. The divider is kept
     * as a plain View, so it needs no cast.
     */
    private CartProductDeliveryBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.title = (TextView) views[0];
        this.arrow = (ImageView) views[1];
        this.divider = views[2];
        this.containerShipments = (LinearLayout) views[3];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartProductDeliveryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.cart_product_delivery, parent);
        return bind(parent);
    }

    @NonNull
    public static CartProductDeliveryBinding bind(@NonNull View rootView) {
        // Reordering these ids without changing the constructor would put, for instance, the
        // arrow's ImageView in the title slot and fail its TextView cast.
        View[] views = RequiredViews.find(rootView, R.id.cart_product_delivery_title, R.id.cart_product_delivery_arrow, R.id.cart_product_delivery_divider, R.id.cart_product_delivery_shipments);
        return new CartProductDeliveryBinding((View) rootView, views);
    }
}
