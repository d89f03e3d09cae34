/*
 * Exposes a titled list, made of a LinearLayout container, a RecyclerView and a title, inflated
 * into the caller's container. inflate attaches the views to the parent, and bind finds the
 * container, the list and the title beneath it in that order. A binding holds the parent as root
 * plus the three views it found. A missing view raises an exception naming its id before any
 * binding exists.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * Only the view reference is held here; no adapter or layout manager is set, so the caller
     * configures the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DesignSystemTextView title;

    private RecyclerListBinding(@NonNull final View rootView,
                                @NonNull final LinearLayout container,
                                @NonNull final RecyclerView recyclerView,
                                @NonNull final DesignSystemTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // Example: if the container is found but there is no view under ViewIds.recyclerView, id
        // is left at that value and the title lookup is skipped.
        missingId:
        {
            id = ViewIds.listContainer;
            final LinearLayout container = ViewBindings .findChildViewById(rootView, id);
            if (container != null) {
                id = ViewIds.recyclerView;
                final RecyclerView recyclerView = ViewBindings .findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds.listTitle;
                    final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                    if (title != null) {
                        return new RecyclerListBinding(rootView,
                                container, recyclerView, title);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching the views to parent is what makes parent the root passed to bind.
        inflater.inflate(LayoutIds.recyclerList, parent);
        return bind(parent);
    }
}
