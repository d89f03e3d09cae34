/*
 * Holds typed references to the title and recycler of the cart recommendations layout. inflate
 * merges the layout's views into a parent supplied by the caller and then calls bind on that
 * parent, so the parent becomes the root that getRoot returns. bind looks up both views by id in
 * one call and hands the resulting array to the private constructor, which reads it by position.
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
 * Binds the cart_recommendations layout.
 */
public final class CartRecommendationsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView recommendationsTitle;

    @NonNull
    public final RecyclerView cartRecommendationsRecycler;

    private CartRecommendationsBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        // Indexes 0 and 1 follow the order of the ids passed to RequiredViews.find in bind.
        // Changing one order without the other swaps or miscasts the views.
        this.recommendationsTitle = (TextView) views[0];
        this.cartRecommendationsRecycler = (RecyclerView) views[1];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.cart_recommendations, parent);
        return bind(parent);
    }

    @NonNull
    public static CartRecommendationsBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_recommendations_title, R.id.cart_recommendations_recycler);
        return new CartRecommendationsBinding((View) rootView, views);
    }
}
