/*
 * Holds typed references to the collection screen's views, found once in bind so callers avoid
 * repeated lookups. bind checks each required view in a fixed order and throws on the first absent
 * one, so a returned binding has every field set. The root is given back through getRoot for the
 * ViewBinding interface.
 */
package br.com.qualanix.collection.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.base.ui.header.AppHeader;
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.qualanix.R;

/**
 * Binds the collection screen (layout fragment_collection): its header, product list, loading
 * spinner and the empty/error panel.
 */
public final class FragmentCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppHeader headerV2;
    @NonNull
    public final RecyclerView collectionProducts;
    @NonNull
    public final ProgressBar collectionLoading;
    @NonNull
    public final DesignSystemEmptyState collectionUnsuccess;

    private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppHeader headerV2,
            @NonNull RecyclerView collectionProducts, @NonNull ProgressBar collectionLoading,
            @NonNull DesignSystemEmptyState collectionUnsuccess) {
        this.rootView = rootView;
        this.headerV2 = headerV2;
        this.collectionProducts = collectionProducts;
        this.collectionLoading = collectionLoading;
        this.collectionUnsuccess = collectionUnsuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit: each failed lookup breaks out with id still naming
        // the view that was missing, so the code after the block can report it.
        missingId: {
            id = R.id.headerV2;
            AppHeader headerV2 = ViewBindings.findChildViewById(rootView, id);
            if (headerV2 == null) break missingId;
            id = R.id.collectionProducts;
            RecyclerView collectionProducts = ViewBindings.findChildViewById(rootView, id);
            if (collectionProducts == null) break missingId;
            id = R.id.collectionLoading;
            ProgressBar collectionLoading = ViewBindings.findChildViewById(rootView, id);
            if (collectionLoading == null) break missingId;
            id = R.id.collectionUnsuccess;
            DesignSystemEmptyState collectionUnsuccess = ViewBindings.findChildViewById(rootView, id);
            if (collectionUnsuccess == null) break missingId;
            // Reached only when all four views exist; the root is cast to ConstraintLayout, so a
            // root of any other type throws ClassCastException.
            return new FragmentCollectionBinding((ConstraintLayout) rootView, headerV2, collectionProducts,
                    collectionLoading, collectionUnsuccess);
        }
        // Example: if collectionProducts is absent, id is R.id.collectionProducts and the message
        // ends with its resource name in the form package:id/collectionProducts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
