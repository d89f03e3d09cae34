/*
 * Binds the content of the subscription periods view: the recycler of receivable periods, an icon,
 * a message and two text options. bind checks the five children one at a time, nesting each lookup
 * inside the success of the previous one, and builds the binding only at the innermost level. Any
 * failure drops out of the nest to a single throw site that reports whichever id was being looked
 * up.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_subscription_periods_view layout, inflated into the periods view itself.
 */
public final class CartSubscriptionPeriodsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvReceivePeriod;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvReceiverOnlyOrder;

    @NonNull
    public final TextView tvAlwaysReceive;

    private CartSubscriptionPeriodsViewBinding(@NonNull View rootView,
            @NonNull RecyclerView rvReceivePeriod, @NonNull ImageView ivIcon,
            @NonNull TextView tvMessage, @NonNull TextView tvReceiverOnlyOrder,
            @NonNull TextView tvAlwaysReceive) {
        this.rootView = rootView;
        this.rvReceivePeriod = rvReceivePeriod;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvReceiverOnlyOrder = tvReceiverOnlyOrder;
        this.tvAlwaysReceive = tvAlwaysReceive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSubscriptionPeriodsViewBinding bind(@NonNull View rootView) {
        // Lookups run in the order rv_receive_period, iv_icon, tv_message, tv_receiver_only_order,
        // tv_always_receive. If the first three are found and tv_receiver_only_order is missing,
        // id equals tv_receiver_only_order when control reaches the throw, and tv_always_receive
        // is never searched.
        int id = R.id.rv_receive_period;
        RecyclerView rvReceivePeriod = ViewBindings.findChildViewById(rootView, id);
        if (rvReceivePeriod != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_message;
                TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage != null) {
                    id = R.id.tv_receiver_only_order;
                    TextView tvReceiverOnlyOrder = ViewBindings.findChildViewById(rootView, id);
                    if (tvReceiverOnlyOrder != null) {
                        id = R.id.tv_always_receive;
                        TextView tvAlwaysReceive = ViewBindings.findChildViewById(rootView, id);
                        if (tvAlwaysReceive != null) {
                            return new CartSubscriptionPeriodsViewBinding(rootView, rvReceivePeriod,
                                    ivIcon, tvMessage, tvReceiverOnlyOrder, tvAlwaysReceive);
                        }
                    }
                }
            }
        }
        // The failure is a NullPointerException carrying the resource name, the same form used by
        // the other explicit checks in this package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
