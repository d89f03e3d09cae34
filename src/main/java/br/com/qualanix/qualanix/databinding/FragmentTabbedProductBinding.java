/*
 * Binds the fragment_tabbed_product layout to a holder with its LinearLayout root, an AppHeader, a
 * BenefitsBarView and a product container FrameLayout. inflate reads the layout, attaches it to
 * parent only on request, and passes the root to bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import br.com.qualanix.base.ui.header.AppHeader;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentTabbedProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppHeader headerV2;

    @NonNull
    public final BenefitsBarView benefitsBar;

    @NonNull
    public final FrameLayout productContainer;

    private FragmentTabbedProductBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppHeader headerV2,
            @NonNull BenefitsBarView benefitsBar,
            @NonNull FrameLayout productContainer
    ) {
        this.rootView = rootView;
        this.headerV2 = headerV2;
        this.benefitsBar = benefitsBar;
        this.productContainer = productContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabbedProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabbedProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the return value as the layout root. The explicit addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.fragment_tabbed_product, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabbedProductBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break leaves id at that view. For example, if header_v2 and
        // benefits_bar are found but product_container is missing, the message names
        // R.id.product_container.
        missingId: {
            // The field headerV2 is filled from the id header_v2.
            id = R.id.header_v2;
            AppHeader headerV2 = ViewBindings.findChildViewById(rootView, id);
            if (headerV2 == null) {
                break missingId;
            }

            id = R.id.benefits_bar;
            BenefitsBarView benefitsBar = ViewBindings.findChildViewById(rootView, id);
            if (benefitsBar == null) {
                break missingId;
            }

            id = R.id.product_container;
            FrameLayout productContainer = ViewBindings.findChildViewById(rootView, id);
            if (productContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTabbedProductBinding((LinearLayout) rootView, headerV2, benefitsBar, productContainer);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
