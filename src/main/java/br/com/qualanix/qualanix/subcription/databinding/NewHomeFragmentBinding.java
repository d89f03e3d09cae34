/*
 * Holds the root of new_home_fragment and eight views inside it, each found once in bind by its
 * R.id and typed as the layout declares it. bind is the only way in, since the constructor is
 * private, and getRoot gives back the view bind was given.
 */
package br.com.qualanix.qualanix.subcription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.subcription.home.CanceledSubscriptionView;
import br.com.qualanix.qualanix.subcription.newhome.ui.view.HeaderView;
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NextDeliveriesView;
import br.com.qualanix.qualanix.subcription.newhome.ui.view.PendingDeliveriesView;

/**
 * The views of new_home_fragment, the subscription's new home.
 */
public final class NewHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LoadingView lvLoading;
    @NonNull
    public final LinearLayout viewsContainer;
    /**
     * A HeaderView, the kind of view HeaderViewBinding.bind takes as its root.
     */
    @NonNull
    public final HeaderView contentHome;
    @NonNull
    public final PendingDeliveriesView pendingDeliveries;
    @NonNull
    public final NextDeliveriesView nextDeliveries;
    @NonNull
    public final CanceledSubscriptionView csCanceledSubscription;
    /**
     * esvEmptyState and esvErrorGeneric are both ErrorSimpleView, told apart only by their ids.
     */
    @NonNull
    public final ErrorSimpleView esvEmptyState;
    @NonNull
    public final ErrorSimpleView esvErrorGeneric;

    /**
     * Stores the views as passed; lookups happen only in bind.
     */
    private NewHomeFragmentBinding(@NonNull View rootView, @NonNull LoadingView lvLoading,
            @NonNull LinearLayout viewsContainer, @NonNull HeaderView contentHome,
            @NonNull PendingDeliveriesView pendingDeliveries, @NonNull NextDeliveriesView nextDeliveries,
            @NonNull CanceledSubscriptionView csCanceledSubscription, @NonNull ErrorSimpleView esvEmptyState,
            @NonNull ErrorSimpleView esvErrorGeneric) {
        this.rootView = rootView;
        this.lvLoading = lvLoading;
        this.viewsContainer = viewsContainer;
        this.contentHome = contentHome;
        this.pendingDeliveries = pendingDeliveries;
        this.nextDeliveries = nextDeliveries;
        this.csCanceledSubscription = csCanceledSubscription;
        this.esvEmptyState = esvEmptyState;
        this.esvErrorGeneric = esvErrorGeneric;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewHomeFragmentBinding bind(@NonNull View rootView) {
        // Only the descendants of rootView are searched. The arguments go in constructor order,
        // where the two ErrorSimpleView ids would compile just as well swapped but bind each view
        // to the other's field.
        return new NewHomeFragmentBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.lvLoading),
                ViewBindings.findChildViewById(rootView, R.id.viewsContainer),
                ViewBindings.findChildViewById(rootView, R.id.contentHome),
                ViewBindings.findChildViewById(rootView, R.id.pendingDeliveries),
                ViewBindings.findChildViewById(rootView, R.id.nextDeliveries),
                ViewBindings.findChildViewById(rootView, R.id.csCanceledSubscription),
                ViewBindings.findChildViewById(rootView, R.id.esvEmptyState),
                ViewBindings.findChildViewById(rootView, R.id.esvErrorGeneric));
    }
}
