/*
 * Binds a LinearLayout-rooted walkthrough view holding two buttons, a page indicator, a ViewPager
 * and a Toolbar. bind resolves them in that order and creates the binding only when all five are
 * found. Otherwise it throws an exception naming the first missing one. inflate creates the view
 * from a layout resource, attaches it to a parent if asked, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.IndicatorView;

public final class WalkthroughBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Looked up under IdIds.H7, the same id OnboardingPagerBinding uses for its pager. The
     * indicator ids differ between the two classes.
     */
    @NonNull
    public final ViewPager pager;

    private WalkthroughBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton,
            @NonNull IndicatorView indicator,
            @NonNull ViewPager pager,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.indicator = indicator;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @NonNull
    public static WalkthroughBinding bind(@NonNull View view) {
        // id is updated before each lookup and kept when a lookup fails. For example, if both
        // buttons and the indicator are found but the pager is not, id stays IdIds.H7 and the
        // message names it.
        int id = AppResources.IdIds.z0;
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = AppResources.IdIds.D0;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = AppResources.IdIds.f5;
                IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(view, id);
                if (indicator != null) {
                    id = AppResources.IdIds.H7;
                    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, id);
                    if (pager != null) {
                        id = AppResources.IdIds.bb;
                        // The toolbar is checked last, so a view missing both it and firstButton
                        // reports only the first button's id.
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The root cast needs a LinearLayout. Any other root type throws
                            // ClassCastException after all five children were found.
                            return new WalkthroughBinding(
                                    (LinearLayout) view,
                                    firstButton,
                                    secondButton,
                                    indicator,
                                    pager,
                                    toolbar
                            );
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. The numeric id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WalkthroughBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Calls inflate with no parent, so the root is not attached and gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WalkthroughBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The parent supplies params, but the view is added only when attachToParent is true. attachToParent true with a
        // null parent fails in addView.
        View inflate = layoutInflater.inflate(AppResources.StringIds.o, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout from getRootLayout, typed as a View for the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
