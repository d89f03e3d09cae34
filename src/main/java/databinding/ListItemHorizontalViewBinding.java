/*
 * Wraps the root of a horizontal list layout and exposes its one RecyclerView. bind fetches that
 * view through RequiredViews and hands the returned array to the private constructor.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the list_item_horizontal_view layout, inflated into ListItemHorizontalView.
 */
public final class ListItemHorizontalViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvItem;

    private ListItemHorizontalViewBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        // Reads position 0, the only id passed in bind; a view of another class at R.id.rv_item
        // throws ClassCastException here.
        this.rvItem = (RecyclerView) views[0];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHorizontalViewBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.rv_item);
        return new ListItemHorizontalViewBinding(rootView, views);
    }
}
