/*
 * Wraps the root of a product row layout and exposes its RecyclerView, which bind finds by id with
 * ViewBindings directly rather than through RequiredViews.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * The views of list_products_view: the row of the delivery's products.
 */
public final class ListProductsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ListProductsViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProductsViewBinding bind(@NonNull View rootView) {
        // The lookup's type is inferred from the constructor parameter, so a view of another class
        // under R.id.recyclerView throws ClassCastException at this call; the result is passed on
        // as returned.
        return new ListProductsViewBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.recyclerView));
    }
}
