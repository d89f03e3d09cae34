/*
 * Binds an image and a title from a view tree the caller has already inflated, and bind alone
 * creates instances. It finds the icon and then the title text by id under the given root and
 * returns both with that root, or throws an exception naming the first missing id.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * Only bind calls this, and only after both lookups have succeeded, which is what backs the
     * NonNull fields.
     */
    private ImageTextBinding(@NonNull final View rootView,
                             @NonNull final AppCompatImageView icon,
                             @NonNull final DesignSystemTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // A missing icon ends the search at once, so the title is never looked up and the message
        // names ViewIds.icon.
        missingId:
        {
            id = ViewIds.icon;
            final AppCompatImageView icon = ViewBindings .findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.iconText;
                final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                if (title != null) {
                    return new ImageTextBinding(rootView, icon, title);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
