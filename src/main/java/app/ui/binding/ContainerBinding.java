/*
 * Wraps a view whose root is a FrameLayout and which holds one required FrameLayout child, and
 * exposes both as fields. inflate builds the view from a layout resource and attaches it if asked,
 * then passes it to bind. bind looks up the child and creates the binding, so every instance has
 * passed bind's check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout rootView;

    private ContainerBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View view) {
        // There is only one lookup, so a failure here can only name this id in the exception.
        int id = AppResources.IdIds.G1;
        FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The passed view must itself be a FrameLayout. Any other root type throws
        // ClassCastException here, after the child check has passed.
        return new ContainerBinding((FrameLayout) view, container);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from one and stays detached, so the
        // caller has to add it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContainerBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The view is inflated against the parent for params only. It is added when attachToParent is true,
        // which needs a non-null parent.
        View inflate = layoutInflater.inflate(AppResources.StringIds.o0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        // Delegates so that the ViewBinding root and the typed FrameLayout are the same object.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
