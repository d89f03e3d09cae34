/*
 * Binds a layout with a LinearLayout root that contains a RecyclerView and a text view. bind looks
 * up the two children in turn and breaks to a shared throw if either is missing. Only after both
 * are found is rootView cast to LinearLayout and handed to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RecyclerTextBinding implements ViewBinding {
    /**
     * A LinearLayout rather than the ConstraintLayout used by most of the other bindings, so
     * getRoot's return type differs as well.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final RecyclerView list;
    @NonNull public final QualaNixFontTextView text;

    private RecyclerTextBinding(@NonNull LinearLayout root, @NonNull RecyclerView list,
            @NonNull QualaNixFontTextView text) {
        this.root = root;
        this.list = list;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each search, which lets the throw below report whichever of
            // the two lookups failed.
            id = ResourceIds.recyclerTextList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.recyclerTextText;
            QualaNixFontTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast runs last here. A root that is not a LinearLayout passes both lookups and
            // then throws ClassCastException.
            return new RecyclerTextBinding((LinearLayout) rootView, list, text);
        }
        // Reached only after a break. The resource name of the failed ID becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
