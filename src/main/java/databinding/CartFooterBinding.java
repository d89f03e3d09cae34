/*
 * Binds two views of the cart footer, a value text and an action button. They are fetched in one
 * lookup and cast by position in the constructor. The footer is only inflated into a container the
 * caller supplies.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_footer layout.
 */
public final class CartFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView cartFooterValue;

    @NonNull
    public final Button actionButton;

    /**
     * views[0] is cart_footer_value and views[1] is cart_footer_action_button, the order in which
     * bind passes them.
     */
    private CartFooterBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.cartFooterValue = (TextView) views[0];
        this.actionButton = (Button) views[1];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.cart_footer, parent);
        return bind(parent);
    }

    @NonNull
    public static CartFooterBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_footer_value, R.id.cart_footer_action_button);
        // Any view can be the root; unlike the LinearLayout-rooted bindings, no cast narrows it.
        return new CartFooterBinding((View) rootView, views);
    }
}
