/*
 * Wraps the empty-state layout's LinearLayout root and exposes no child views. Both inflate
 * overloads end in bind. bind calls the shared lookup with no ids and hands its result to the
 * constructor along with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_hitchhike_empty_state layout.
 */
public final class CartHitchhikeEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CartHitchhikeEmptyStateBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartHitchhikeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartHitchhikeEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout params; a true attachToParent adds
        // the view afterwards and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.cart_hitchhike_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartHitchhikeEmptyStateBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView);
        // The cast requires the inflated root to be a LinearLayout, or it throws
        // ClassCastException.
        return new CartHitchhikeEmptyStateBinding((LinearLayout) rootView, views);
    }
}
