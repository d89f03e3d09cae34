/*
 * Binds an existing root view to a holder that exposes its one required RecyclerView, found by
 * R.id.order_details_list through RequiredViews.find. The root is kept as a plain View with no
 * cast, and there is no inflate method.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the modal_order_details_list_app layout, found under the modal's view.
 */
public final class ModalOrderDetailsListAppBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * views[0] is the view for the single id passed in bind, cast to RecyclerView.
     */
    private ModalOrderDetailsListAppBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        this.recyclerView = (RecyclerView) views[0];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModalOrderDetailsListAppBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.order_details_list);
        return new ModalOrderDetailsListAppBinding(rootView, views);
    }
}
