/*
 * Holds direct references to a title text view and a recycler view found under one root view, so
 * callers reach them without their own lookups. bind is the only way to build it, since the
 * constructor is private.
 */
package br.com.qualanix.qualanix.subcription.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * The views of next_deliveries (and of pending_deliveries, which has the same ids): a title over
 * the list of deliveries.
 */
public final class NextDeliveriesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvItem;

    private NextDeliveriesBinding(@NonNull View rootView, @NonNull TextView tvTitle,
            @NonNull RecyclerView rvItem) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvItem = rvItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeliveriesBinding bind(@NonNull View rootView) {
        // Each child is looked up by id among the root's descendants, and the binding keeps
        // whatever the lookup returns.
        return new NextDeliveriesBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.tvTitle),
                ViewBindings.findChildViewById(rootView, R.id.rvItem));
    }
}
