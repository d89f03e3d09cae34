/*
 * Binds a layout whose only required child is a RecyclerView, keeping the root as a plain View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.IdRes;

public final class ListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final RecyclerView recyclerView;

    private ListBinding(@NonNull View root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        int id;
        id = IdRes.recyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // With a single lookup, no nesting is needed: a null result throws at once with the
        // resource name of IdRes.recyclerView.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is not cast, so any View subclass works.
        return new ListBinding(rootView, recyclerView);
    }
}
