/*
 * Wraps the cart_resume layout, whose root is a LinearLayout, and exposes the items container and
 * the see-details text. Both inflate overloads end in bind, which finds the two children by id and
 * passes them, in id order, to the private constructor.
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
 * Binds the cart_resume layout.
 */
public final class CartResumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout resumeItems;

    @NonNull
    public final TextView cartResumeSeeDetails;

    private CartResumeBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.resumeItems = (LinearLayout) views[0];
        this.cartResumeSeeDetails = (TextView) views[1];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent can still supply layout params while attach is false. Attaching is a separate
        // step, so the returned root is the inflated view and not the parent. The one-argument
        // overload passes a null parent and false, so nothing is added.
        View root = inflater.inflate(R.layout.cart_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartResumeBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_resume_items, R.id.cart_resume_see_details);
        return new CartResumeBinding((LinearLayout) rootView, views);
    }
}
