/*
 * Wraps a LinearLayout root that holds a RecyclerView and a title text. bind finds both children
 * and returns an instance only when both exist; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import res.ResourceIds;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QualaNixFontTextView titleText;

    private RecyclerListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull QualaNixFontTextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        // Example: if the list is found but the title is not, id has already moved on to
        // recyclerListTitleText, and that name is what the message shows.
        int id = ResourceIds.recyclerList;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ResourceIds.recyclerListTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                // The root cast to LinearLayout runs only after both lookups succeed, so a wrong
                // root type throws ClassCastException rather than the missing-view error.
                return new RecyclerListBinding(
                        (LinearLayout) view,
                        recyclerView,
                        titleText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
