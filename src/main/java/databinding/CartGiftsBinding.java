/*
 * Binds the single title text of a gifts merge layout. The text is found by one id lookup under
 * the parent that the layout was inflated into.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_gifts layout.
 */
public final class CartGiftsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    /**
     * views has one slot, the view with id cart_gifts_title; adding fields means extending bind's
     * id list in the same order.
     */
    private CartGiftsBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.title = (TextView) views[0];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartGiftsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating a merge layout needs a parent to attach to, so this two-argument call is the
        // only inflate offered here.
        inflater.inflate(R.layout.cart_gifts, parent);
        return bind(parent);
    }

    @NonNull
    public static CartGiftsBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_gifts_title);
        return new CartGiftsBinding((View) rootView, views);
    }
}
