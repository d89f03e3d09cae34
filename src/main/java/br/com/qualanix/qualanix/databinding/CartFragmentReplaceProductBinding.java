/*
 * Binds the screen for replacing a cart product. bind finds seven views under a LinearLayout root:
 * the delivery badge and description, the product image and name, the recommendations list, and
 * the confirm and cancel buttons. The inflate overloads inflate the layout and hand its root to
 * bind, and getRoot returns that root.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/**
 * Binds the cart_fragment_replace_product layout.
 */
public final class CartFragmentReplaceProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textDeliveryBadge;

    @NonNull
    public final TextView textDeliveryDescription;

    @NonNull
    public final QualaNixImageView imageProduct;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final RecyclerView recyclerRecommendations;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final Button buttonCancel;

    /**
     * The constructor reads views by position, indices 0 to 6 in the order bind lists the ids. For
     * example, views[4] is cart_replace_recommendations and must be a RecyclerView for the cast to
     * succeed.
     */
    private CartFragmentReplaceProductBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.textDeliveryBadge = (TextView) views[0];
        this.textDeliveryDescription = (TextView) views[1];
        this.imageProduct = (QualaNixImageView) views[2];
        this.textProductName = (TextView) views[3];
        this.recyclerRecommendations = (RecyclerView) views[4];
        this.buttonConfirm = (Button) views[5];
        this.buttonCancel = (Button) views[6];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFragmentReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFragmentReplaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent after inflating, so parent must
        // then be non-null. Otherwise parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.cart_fragment_replace_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFragmentReplaceProductBinding bind(@NonNull View rootView) {
        // Keep this id order in step with the indices in the constructor; moving one id shifts
        // which field receives which view.
        View[] views = RequiredViews.find(rootView, R.id.cart_replace_delivery_badge, R.id.cart_replace_delivery_description, R.id.cart_replace_image_product, R.id.cart_replace_product_name, R.id.cart_replace_recommendations, R.id.cart_replace_button_confirm, R.id.cart_replace_button_cancel);
        return new CartFragmentReplaceProductBinding((LinearLayout) rootView, views);
    }
}
