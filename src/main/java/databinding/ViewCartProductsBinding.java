/*
 * Binds the cart products views that inflate adds into a parent, so the parent serves as the root.
 * These are a subscribed products label group, a hitchhike empty state wrapped in its own binding,
 * the hitchhike group, info text and products container, and the cart products container. bind
 * fetches the six ids in one lookup, and the constructor takes them by position.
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

/**
 * Binds the view_cart_products layout.
 */
public final class ViewCartProductsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout subscribedProductsLabelGroup;

    @NonNull
    public final CartHitchhikeEmptyStateBinding hitchhikeEmptyState;

    @NonNull
    public final LinearLayout hitchhikeViewsGroup;

    @NonNull
    public final TextView hitchhikeInfoButton;

    @NonNull
    public final LinearLayout hitchhikeProductsContainer;

    @NonNull
    public final LinearLayout cartProductsContainer;

    /**
     * Indices 0 to 5 follow the id list in bind. Index 1 must be the empty state include's root,
     * because that entry is bound rather than cast.
     */
    private ViewCartProductsBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.subscribedProductsLabelGroup = (LinearLayout) views[0];
        // The include is wrapped while the constructor runs, so any failure in
        // CartHitchhikeEmptyStateBinding.bind surfaces while this binding is being built.
        this.hitchhikeEmptyState = CartHitchhikeEmptyStateBinding.bind(views[1]);
        this.hitchhikeViewsGroup = (LinearLayout) views[2];
        this.hitchhikeInfoButton = (TextView) views[3];
        this.hitchhikeProductsContainer = (LinearLayout) views[4];
        this.cartProductsContainer = (LinearLayout) views[5];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static ViewCartProductsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_cart_products, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCartProductsBinding bind(@NonNull View rootView) {
        // Any change to this id order must be mirrored in the constructor's indices; for example,
        // cart_hitchhike_info_button is index 3 and becomes hitchhikeInfoButton.
        View[] views = RequiredViews.find(rootView, R.id.cart_subscribed_products_label_group, R.id.cart_hitchhike_empty_state, R.id.cart_hitchhike_views_group, R.id.cart_hitchhike_info_button, R.id.cart_hitchhike_products_container, R.id.cart_products_container);
        // rootView is already a View, so the root is stored as given and may be any view class.
        return new ViewCartProductsBinding((View) rootView, views);
    }
}
