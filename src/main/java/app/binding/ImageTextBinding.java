/*
 * Binds a ConstraintLayout root holding one QualaNixImageView and one QualaNixFontTextView. bind
 * finds the image first and the text second, throwing a NullPointerException that names the first
 * missing id. It then passes both to the private constructor with the root cast to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import x3.ResourceIds;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView text;

    /**
     * Private: only bind, after its null checks, creates instances.
     */
    private ImageTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull QualaNixImageView image,
        @NonNull QualaNixFontTextView text
    ) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    /**
     * A view found under either id but of the wrong class fails its cast with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id = ResourceIds.image_text_image;
        QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.image_text_text;
        QualaNixFontTextView text = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        return new ImageTextBinding((ConstraintLayout) rootView, image, text);
    }

    /**
     * Returns the original root unchanged. The narrowed return type saves callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
