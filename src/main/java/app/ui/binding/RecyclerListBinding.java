/*
 * Binds a RecyclerView and an empty-state text view that are inflated directly into a
 * caller-supplied parent. inflateInto inflates AppResources.StringIds.recycler_list into the
 * parent and then binds against that parent, so the parent serves as the root. bind looks up
 * recycler_view and then empty_text and returns the object only if both are found; otherwise it
 * throws with the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    /**
     * Typed as View because the root is the view passed to bind, which after inflateInto is the
     * caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QualaNixFontTextView emptyText;

    private RecyclerListBinding(
            @NonNull View rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull QualaNixFontTextView emptyText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind unchanged, with no cast.
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup intoParent
    ) {
        // A null parent is rejected explicitly with the message "parent" before anything is
        // inflated.
        if (intoParent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to intoParent; its return value, intoParent
        // itself, is discarded.
        inflater.inflate(AppResources.StringIds.recycler_list, intoParent);
        // The lookups search all of intoParent's children, including any that were there before
        // this inflation.
        return bind(intoParent);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int viewId;
        // recycler_view is looked up first, so if both are missing the message names
        // recycler_view.
        viewId = AppResources.IdIds.recycler_view;
        RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, viewId));
        if (recyclerView != null) {
            viewId = AppResources.IdIds.empty_text;
            QualaNixFontTextView emptyText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
            if (emptyText != null) {
                // No cast is applied to rootView, so a root of any view type is accepted.
                return new RecyclerListBinding(rootView, recyclerView, emptyText);
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
