/*
 * Wraps an inflated container layout whose root is a ConstraintLayout, holding typed references to
 * a FrameLayout content area and a nested header binding. Callers either inflate the layout
 * through an inflate overload, which always ends in bind, or call bind on a view they already
 * hold. bind looks up each child by id and builds the instance only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

/**
 * Provides strongly typed access to the container layout. It exposes the header binding plus the main container.
 */
public final class ContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final HeaderBinding header;

    /**
     * Private, so instances come only from bind, after every reference has been found.
     */
    private ContainerLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentFrame,
            @NonNull HeaderBinding header
    ) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.header = header;
    }

    @NonNull
    public static ContainerLayoutBinding bind(@NonNull View rootView) {
        // The id variable is reassigned before each lookup, so the throw below still holds the id
        // that failed; for example, a found content frame with no header reports container_header.
        int id = R.id.container_content;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            id = R.id.container_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The header is a nested layout, so a binding is built from the found view instead
                // of storing the raw View.
                HeaderBinding headerBinding = HeaderBinding.bind(header);
                return new ContainerLayoutBinding(
                        (ConstraintLayout) rootView,
                        contentFrame,
                        headerBinding
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets the parent supply the root's layout
        // params, while attaching happens only in the explicit addView below.
        View view = inflater.inflate(R.layout.container_layout, parent, false);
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
