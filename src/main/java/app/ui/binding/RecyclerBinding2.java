/*
 * Binds a layout rooted in a ConstraintLayout that holds a RecyclerView and a text view. The
 * inflate overloads inflate the recycler layout and hand its root to bind. bind looks up the list
 * first and the text view second, and throws naming whichever id was missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

/**
 * Binding exposing the RecyclerView plus a text view.
 */
public final class RecyclerBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QualaNixFontTextView emptyText;

    private RecyclerBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull QualaNixFontTextView emptyText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RecyclerBinding2 bind(@NonNull View rootView) {
        // If the list is missing, id stays recycler_list and the text view is never looked up; if
        // only the text view is missing, id has moved to recycler_empty_text before the throw.
        int id = R.id.recycler_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.recycler_empty_text;
            QualaNixFontTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText != null) {
                return new RecyclerBinding2(
                        (ConstraintLayout) rootView,
                        recyclerView,
                        emptyText
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached so the return value is the layout root rather than the parent;
        // attaching, when requested, is the explicit addView that follows.
        View view = inflater.inflate(R.layout.recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
