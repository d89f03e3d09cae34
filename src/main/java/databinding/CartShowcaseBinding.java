/*
 * Binds the showcase section of the cart: a title and the recycler that lists products. Its layout
 * is a merge, so inflate adds the views to the given parent and then binds against that parent,
 * which getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_showcase layout.
 */
public final class CartShowcaseBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RecyclerView productsRecyclerView;

    private CartShowcaseBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        // Position 0 is the cart_showcase_title view and position 1 is cart_showcase_products,
        // matching the argument order of the lookup in bind.
        this.titleTextView = (TextView) views[0];
        this.productsRecyclerView = (RecyclerView) views[1];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartShowcaseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.cart_showcase, parent);
        return bind(parent);
    }

    @NonNull
    public static CartShowcaseBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_showcase_title, R.id.cart_showcase_products);
        return new CartShowcaseBinding((View) rootView, views);
    }
}
