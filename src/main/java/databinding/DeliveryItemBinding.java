/*
 * Binds one delivery option row: image, name and price, with a LinearLayout root. inflate builds
 * the row from cart_delivery_item and can add it to a parent. bind then resolves the three ids in
 * one call, and the constructor takes them by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/**
 * Binds the cart_delivery_item layout.
 */
public final class DeliveryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixImageView imageDelivery;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    private DeliveryItemBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.imageDelivery = (QualaNixImageView) views[0];
        this.name = (TextView) views[1];
        this.price = (TextView) views[2];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the layout params declared on the
        // row's root element, and the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_delivery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryItemBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_delivery_item_image, R.id.cart_delivery_item_name, R.id.cart_delivery_item_price);
        // The cast requires cart_delivery_item to have a LinearLayout at its root; any other root
        // type throws ClassCastException.
        return new DeliveryItemBinding((LinearLayout) rootView, views);
    }
}
