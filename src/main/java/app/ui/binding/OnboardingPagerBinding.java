/*
 * Binds an indicator and a ViewPager that sit directly in a parent supplied by the caller, instead
 * of under a root of their own. inflateInto adds the layout's content to that parent and binds
 * against the parent, so the binding's root is that parent view. bind can also be called on an
 * existing view that already contains both children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.IndicatorView;

public final class OnboardingPagerBinding implements ViewBinding {
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    private final View rootView;

    private OnboardingPagerBinding(
            @NonNull View rootView,
            @NonNull IndicatorView indicator,
            @NonNull ViewPager pager
    ) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    public static OnboardingPagerBinding bind(@NonNull View view) {
        // The indicator is looked up first. If it is missing, the message names IdIds.c5 and the
        // pager is never checked.
        int id = AppResources.IdIds.c5;
        IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            id = AppResources.IdIds.H7;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (pager != null) {
                // There is no cast, so any View is accepted as root, which lets inflateInto pass
                // the parent ViewGroup.
                return new OnboardingPagerBinding(view, indicator, pager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The layout's children are inflated straight into the given parent, which then serves as root.
    @NonNull
    public static OnboardingPagerBinding inflateInto(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup
    ) {
        // The annotation does not block null at run time, so this check throws a
        // NullPointerException with the message "parent" before inflate runs.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Each call inserts another copy of the layout's views into viewGroup.
        layoutInflater.inflate(AppResources.StringIds.n2, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the parent given to inflateInto, or whatever view was passed to bind.
        return rootView;
    }
}
