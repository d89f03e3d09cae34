/*
 * Binds one product card of the cart showcase: image, name, regular price, subscriber price and
 * add button. The card is a standalone LinearLayout. Either inflate overload builds it from
 * cart_showcase_product_item, can add it to a parent, and calls bind. bind resolves the five ids
 * together and the constructor assigns them by index, so field order, index and id order must
 * agree.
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
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/**
 * Binds the cart_showcase_product_item layout.
 */
public final class CartShowcaseProductItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productSubscriberPrice;

    @NonNull
    public final Button addButton;

    private CartShowcaseProductItemBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        // views[0] is cast to the project's QualaNixImageView, so the layout must declare that
        // type at cart_showcase_product_image.
        this.productImage = (QualaNixImageView) views[0];
        this.productName = (TextView) views[1];
        this.productPrice = (TextView) views[2];
        this.productSubscriberPrice = (TextView) views[3];
        this.addButton = (Button) views[4];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartShowcaseProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartShowcaseProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_showcase_product_item, parent, false);
        // Attaching happens only after inflation. With attachToParent true the parent must be
        // non-null. With false, a null parent is accepted and the card stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartShowcaseProductItemBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_showcase_product_image, R.id.cart_showcase_product_name, R.id.cart_showcase_product_price, R.id.cart_showcase_product_subscriber_price, R.id.cart_showcase_product_add_button);
        return new CartShowcaseProductItemBinding((LinearLayout) rootView, views);
    }
}
