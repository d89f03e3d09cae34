/*
 * Binds an image, a title and a circular progress indicator from a view tree inflated elsewhere,
 * and bind is the only way to get an instance. It resolves the icon, the title and the indicator
 * by id beneath the root, in that order, and keeps all three with the root. If a view is missing,
 * it throws an exception naming the first id that was not found.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * The title comes before progressIndicator here, the opposite of the field order, following
     * the lookup order in bind.
     */
    private ImageTextProgressBinding(@NonNull final View rootView,
                                     @NonNull final AppCompatImageView icon,
                                     @NonNull final DesignSystemTextView title,
                                     @NonNull final CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextProgressBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // Example: if the icon and the title under ViewIds.iconTitle are found but there is no
        // indicator, id is left at ViewIds.progressIndicator and that name goes into the exception
        // message.
        missingId:
        {
            id = ViewIds.icon;
            final AppCompatImageView icon = ViewBindings .findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.iconTitle;
                final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.progressIndicator;
                    final CircularProgressIndicator progressIndicator = ViewBindings .findChildViewById(rootView, id);
                    if (progressIndicator != null) {
                        return new ImageTextProgressBinding(rootView,
                                icon, title, progressIndicator);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
