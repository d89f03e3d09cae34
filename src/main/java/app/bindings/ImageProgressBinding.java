/*
 * Pairs an image with a circular progress indicator from a view tree the caller has already
 * inflated. There is no inflate method, so bind is the only entry point. bind looks up the icon
 * and then the indicator beneath the given root and wraps them with that root, or throws an
 * exception naming the first id it could not find.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.ViewIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * The indicator type is written fully qualified here even though it is also imported; both
     * refer to the same Material class.
     */
    private ImageProgressBinding(@NonNull final View rootView,
                                 @NonNull final AppCompatImageView icon,
                                 @NonNull final
                                 com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageProgressBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // Example: with the icon present but no indicator, id ends as ViewIds.progressIndicator,
        // and that resource name appears in the message.
        missingId:
        {
            id = ViewIds.icon;
            final AppCompatImageView icon = ViewBindings .findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.progressIndicator;
                final CircularProgressIndicator progressIndicator = ViewBindings .findChildViewById(rootView, id);
                if (progressIndicator != null) {
                    return new ImageProgressBinding(rootView, icon,
                            progressIndicator);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
