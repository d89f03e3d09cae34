/*
 * Exposes a ConstraintLayout container with its icon and title once the layout has been inflated
 * into a parent. inflate attaches the views to that parent, and bind searches beneath it for the
 * container, the icon and the title, in that order. The root kept in the binding is the parent
 * passed in, so getRoot returns the parent while container is a view found below it. A missing
 * view aborts binding with an exception naming its id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImageTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Found beneath the root by ViewIds.container. bind searches the whole root for the icon and
     * title, not only this container.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final DesignSystemTextView title;

    private ConstraintImageTextBinding(@NonNull final View rootView,
                                       @NonNull final ConstraintLayout container,
                                       @NonNull final AppCompatImageView icon,
                                       @NonNull final DesignSystemTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintImageTextBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // The three lookups run in sequence. Example: if the container and icon are found but the
        // text is missing, id is left at ViewIds.containerText, which the exception reports.
        missingId:
        {
            id = ViewIds.container;
            final ConstraintLayout container = ViewBindings .findChildViewById(rootView, id);
            if (container != null) {
                id = ViewIds.containerIcon;
                final AppCompatImageView icon = ViewBindings .findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.containerText;
                    final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                    if (title != null) {
                        return new ConstraintImageTextBinding(rootView,
                                container, icon, title);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views directly to parent, so bind receives parent as the root.
        inflater.inflate(LayoutIds.constraintImageText, parent);
        return bind(parent);
    }
}
