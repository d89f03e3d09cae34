/*
 * Gives typed access to a main image, a secondary image, a title and a thumbnail inside a view
 * tree the caller has already inflated. bind alone builds instances. It looks up the four views by
 * id beneath the root, in that order, and wraps them with the root if all of them exist. The first
 * missing id stops the search and is reported in the thrown exception.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageThumbnailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Found under ViewIds.icon, an id that other bindings in this package also use, so the name
     * shown in a failure message may not mention the secondary image.
     */
    @NonNull
    public final AppCompatImageView secondaryImage;

    @NonNull
    public final DesignSystemTextView title;

    @NonNull
    public final DesignSystemThumbnail thumbnail;

    private ImageThumbnailBinding(@NonNull final View rootView,
                                  @NonNull final AppCompatImageView image,
                                  @NonNull final AppCompatImageView secondaryImage,
                                  @NonNull final DesignSystemTextView title,
                                  @NonNull final DesignSystemThumbnail thumbnail) {
        this.rootView = rootView;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageThumbnailBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // Example: with the image, secondary image and title present but no thumbnail, id is left
        // at ViewIds.thumbnail, the name the exception reports. The constructor is reached only
        // when all four lookups return non-null.
        missingId:
        {
            id = ViewIds.image;
            final AppCompatImageView image = ViewBindings .findChildViewById(rootView, id);
            if (image != null) {
                id = ViewIds.icon;
                final AppCompatImageView secondaryImage = ViewBindings .findChildViewById(rootView, id);
                if (secondaryImage != null) {
                    id = ViewIds.iconTitle;
                    final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                    if (title != null) {
                        id = ViewIds.thumbnail;
                        final DesignSystemThumbnail thumbnail = ViewBindings .findChildViewById(rootView, id);
                        if (thumbnail != null) {
                            return new ImageThumbnailBinding(rootView,
                                    image, secondaryImage, title, thumbnail);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
