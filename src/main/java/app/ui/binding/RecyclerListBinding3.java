/*
 * Binds the recycler list layout: a LinearLayout root with three text views and a RecyclerView
 * between the header and the footer. inflate creates the layout without attaching, optionally adds
 * it to the parent, then delegates to bind. bind finds the four children in order and fails on the
 * first one that is absent, so a returned binding always has all four.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RecyclerListBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixFontTextView headerText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final QualaNixFontTextView footerText;

    @NonNull
    public final QualaNixFontTextView emptyText;

    /**
     * headerText, footerText and emptyText share a type, so swapping arguments here or in bind
     * compiles yet binds the wrong views.
     */
    private RecyclerListBinding3(@NonNull LinearLayout rootView, @NonNull QualaNixFontTextView headerText,
            @NonNull RecyclerView itemsList, @NonNull QualaNixFontTextView footerText,
            @NonNull QualaNixFontTextView emptyText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.itemsList = itemsList;
        this.footerText = footerText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so root is the list layout itself. With attachToParent true, a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding3 bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding that lookup's ID. For example, a missing
        // recyclerListItems stops the search before the footer and emptyText lookups, and the
        // message names recyclerListItems.
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.recyclerListHeaderText;
            QualaNixFontTextView headerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.recyclerListItems;
            // The cast throws ClassCastException if the view with this ID is not a RecyclerView.
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.recyclerListFooterText;
            QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.recyclerListEmptyText;
            QualaNixFontTextView emptyText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast only after all children were found, so a root of another type
            // throws ClassCastException here rather than a missing-ID error.
            return new RecyclerListBinding3((LinearLayout) rootView, headerText, itemsList, footerText, emptyText);
        }
        // The message uses the resource name of the failed ID, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
