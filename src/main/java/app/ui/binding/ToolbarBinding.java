/*
 * Wraps the toolbar resource, whose root view is the Toolbar itself. bind only checks for null,
 * casts, and stores that one instance as both root and toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding for the {@code toolbar} layout. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar root;
    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(@NonNull Toolbar root, @NonNull Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here. Null was rejected above because
        // casting null would pass silently.
        final Toolbar view = (Toolbar) rootView;
        return new ToolbarBinding(view, view);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated Toolbar as the returned view, so bind receives the
        // Toolbar rather than parent.
        final View rootView = inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootToolbar();
    }

    @NonNull
    public Toolbar getRootToolbar() {
        return root;
    }
}
