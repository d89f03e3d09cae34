/*
 * Wraps the welcome coupon views in typed fields. inflate adds the layout's views straight into
 * the given parent and binds against that parent, so getRoot returns the parent and not a view of
 * its own. bind also works on any view that already holds the six ids.
 */
package u5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the welcome_coupon layout, a merge layout inflated into its parent.
 */
public final class WelcomeCouponBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvCouponTop;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCouponSubtitle;

    @NonNull
    public final Button btnApplyCoupon;

    @NonNull
    public final View couponViews;

    @NonNull
    public final View appliedCouponViews;

    /**
     * views is read by position, so its order must match the id order passed to RequiredViews.find
     * in bind. A view of another type at index 0 to 3 throws ClassCastException here.
     */
    private WelcomeCouponBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.tvCouponTop = (TextView) views[0];
        this.tvCouponTitle = (TextView) views[1];
        this.tvCouponSubtitle = (TextView) views[2];
        this.btnApplyCoupon = (Button) views[3];
        this.couponViews = views[4];
        this.appliedCouponViews = views[5];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeCouponBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent, and its return value is dropped
        // because bind looks the ids up under parent.
        inflater.inflate(R.layout.welcome_coupon, parent);
        return bind(parent);
    }

    @NonNull
    public static WelcomeCouponBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.welcome_coupon_top, R.id.welcome_coupon_title,
                R.id.welcome_coupon_subtitle, R.id.welcome_coupon_apply, R.id.welcome_coupon_views,
                R.id.welcome_coupon_applied_views);
        return new WelcomeCouponBinding(rootView, views);
    }
}
