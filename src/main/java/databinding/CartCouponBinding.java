/*
 * Binds the coupon layout's input wrapper, its edit field and its button under a LinearLayout
 * root. Both inflate forms end in bind, which fetches the three ids together. The array then goes
 * to the constructor to be cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the cart_coupon layout.
 */
public final class CartCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout applyButton;

    @NonNull
    public final TextInputEditText couponInput;

    @NonNull
    public final Button actionButton;

    /**
     * views[0] is the view with id cart_coupon_input_layout, stored in applyButton as a
     * TextInputLayout; views[1] and views[2] follow bind's id order.
     */
    private CartCouponBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.applyButton = (TextInputLayout) views[0];
        this.couponInput = (TextInputEditText) views[1];
        this.actionButton = (Button) views[2];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartCouponBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_coupon_input_layout, R.id.cart_coupon_input, R.id.cart_coupon_action_button);
        // The inflated root must be a LinearLayout for this cast to succeed.
        return new CartCouponBinding((LinearLayout) rootView, views);
    }
}
