/*
 * Gives typed access to the onboarding bottom sheet's six child views under a LinearLayout root.
 * The one-argument inflate delegates to the three-argument one with no parent, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind. bind looks each child up in
 * a fixed order and throws on the first one absent, so a returned binding has every field set.
 */
package br.com.qualanix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import br.com.qualanix.qualanix.core.component.IndicatorView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.core.R;

public final class OnboardingBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final Button backButton;

    private OnboardingBottomSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ViewPager pager,
            @NonNull IndicatorView indicator,
            @NonNull Button backButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.indicator = indicator;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped until the caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the layout's root rather than parent, which
        // is what bind expects; attaching is done by hand below.
        View root = inflater.inflate(R.layout.onboarding_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on a break id names the view that was not found.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.indicator;
            IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.backButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Argument order must match the constructor: root, close button, title, subtitle,
            // pager, indicator, back button.
            return new OnboardingBottomSheetBinding((LinearLayout) rootView, closeButton, titleText, subtitleText, pager, indicator, backButton);
        }
        // Example: with pager absent, the first three lookups pass, id is R.id.pager at the break,
        // and the exception message ends with pager's resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
