/*
 * Binds one label/value row of the cart summary, plus the line view beneath it, to typed fields.
 * Inflation creates the row from cart_resume_item and can add it to a parent. bind then resolves
 * three ids at once, and the constructor unpacks them by position.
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
 * Binds the cart_resume_item layout.
 */
public final class CartResumeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final View cartResumeItemLine;

    private CartResumeItemBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.label = (TextView) views[0];
        this.value = (TextView) views[1];
        // There is no cast here: the line is kept as a plain View, so any view type works at that
        // id.
        this.cartResumeItemLine = views[2];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartResumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_resume_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartResumeItemBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so bind throws ClassCastException if it is given a
        // view whose root is another type.
        View[] views = RequiredViews.find(rootView, R.id.cart_resume_item_label, R.id.cart_resume_item_value, R.id.cart_resume_item_line);
        return new CartResumeItemBinding((LinearLayout) rootView, views);
    }
}
