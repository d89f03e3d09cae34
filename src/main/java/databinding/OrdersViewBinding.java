/*
 * Holds the root of the orders layout and its orders count text, which bind finds with a single
 * lookup.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * The views of view_orders: the count of the subscription's orders.
 */
public final class OrdersViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvOrdersCount;

    private OrdersViewBinding(@NonNull View rootView, @NonNull TextView tvOrdersCount) {
        this.rootView = rootView;
        this.tvOrdersCount = tvOrdersCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersViewBinding bind(@NonNull View rootView) {
        // The root is kept uncast, so it may be any View type. The count text is searched for
        // below it, and the result goes to the constructor as found.
        return new OrdersViewBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.tvOrdersCount));
    }
}
