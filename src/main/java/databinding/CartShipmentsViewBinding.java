/*
 * Gives typed access to the delivery section of the cart: the calculate prompt, the postal code
 * card with its text and change button, and the delivery options card with its container. The
 * layout is merged into a parent supplied by the caller, and that parent becomes the binding's
 * root. bind resolves all six ids in a single call, and the constructor then casts each entry by
 * its index.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_shipments_view layout.
 */
public final class CartShipmentsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView calculateDeliveryCard;

    @NonNull
    public final LinearLayout postalCodeCard;

    @NonNull
    public final TextView postalCodeText;

    @NonNull
    public final Button changePostalCodeButton;

    @NonNull
    public final LinearLayout deliveryOptionsCard;

    @NonNull
    public final LinearLayout deliveryOptionsContainer;

    private CartShipmentsViewBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        // Indexes 0 to 5 line up with the six ids in bind, from cart_calculate_delivery_card to
        // cart_delivery_options_container. The type declared at each index must match the view in
        // the layout, or the cast throws ClassCastException.
        this.calculateDeliveryCard = (TextView) views[0];
        this.postalCodeCard = (LinearLayout) views[1];
        this.postalCodeText = (TextView) views[2];
        this.changePostalCodeButton = (Button) views[3];
        this.deliveryOptionsCard = (LinearLayout) views[4];
        this.deliveryOptionsContainer = (LinearLayout) views[5];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartShipmentsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.cart_shipments_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CartShipmentsViewBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_calculate_delivery_card, R.id.cart_postal_code_card, R.id.cart_postal_code_text, R.id.cart_change_postal_code_button, R.id.cart_delivery_options_card, R.id.cart_delivery_options_container);
        return new CartShipmentsViewBinding((View) rootView, views);
    }
}
