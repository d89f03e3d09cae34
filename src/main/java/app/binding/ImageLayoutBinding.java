/*
 * Binds an image layout with a ConstraintLayout root to its image, badge, button and frame
 * children, plus the root itself as content. bind looks up the four children in order. It throws a
 * NullPointerException naming the first missing one, and otherwise returns the filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView badge;

    /**
     * Not found by id: bind sets it to the root view, so content and getRoot() are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final FrameLayout frame;

    private ImageLayoutBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView image,
                               @NonNull AppCompatImageView badge,
                               @NonNull ConstraintLayout content,
                               @NonNull AppCompatButton button,
                               @NonNull FrameLayout frame) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.content = content;
        this.button = button;
        this.frame = frame;
    }

    @NonNull
    public static ImageLayoutBinding bind(@NonNull View root) {
        int id = ResourceIds.imageLayoutImage;
        // image is typed as a plain ImageView, while badge must be an AppCompatImageView. A view
        // of the wrong class under either id throws ClassCastException at its cast.
        ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = ResourceIds.imageLayoutBadge;
            AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (badge != null) {
                // The root is cast between the badge and button lookups. A root that is not a
                // ConstraintLayout therefore throws ClassCastException before button and frame are
                // searched.
                ConstraintLayout content = (ConstraintLayout) root;
                id = ResourceIds.imageLayoutButton;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                if (button != null) {
                    id = ResourceIds.imageLayoutFrame;
                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, id);
                    if (frame != null) {
                        return new ImageLayoutBinding((ConstraintLayout) root, image, badge,
                                content, button, frame);
                    }
                }
            }
        }

        // id holds the last id tried. If image and badge exist but button does not, the message
        // names imageLayoutButton.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
