/*
 * Binds a small layout with a ConstraintLayout root holding one image and one text view. bind
 * casts the root, then looks up the two children in turn, breaking to the shared throw if either
 * is missing. A full set is passed to the private constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageTextLayoutBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;

    @NonNull public final ConstraintLayout layout;
    @NonNull public final QualaNixImageView image;
    @NonNull public final QualaNixFontTextView text;

    private ImageTextLayoutBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull QualaNixImageView image, @NonNull QualaNixFontTextView text) {
        this.root = root;
        this.layout = layout;
        this.image = image;
        this.text = text;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs first, so a root that is not a ConstraintLayout throws
            // ClassCastException before either child is checked. The same object later fills both
            // root and layout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ResourceIds.imageTextImage;
            QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Checked after the image. When both children are absent, only the image's ID appears
            // in the message.
            id = ResourceIds.imageTextText;
            QualaNixFontTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ImageTextLayoutBinding((ConstraintLayout) rootView, layout, image, text);
        }
        // id still holds the ID of the failed lookup, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
