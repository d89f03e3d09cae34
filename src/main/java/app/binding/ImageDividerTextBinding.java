/*
 * Binds a ConstraintLayout-rooted row made of an image, a divider and a text view, exposing each
 * as a public final field. bind looks them up in that order and throws on the first id it cannot
 * find. Only then does it cast the root and build the instance through the private constructor.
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

public final class ImageDividerTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixImageView image;

    /**
     * Typed as a plain View, so whatever view carries the divider id is accepted without a cast
     * check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final QualaNixFontTextView text;

    private ImageDividerTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull QualaNixImageView image,
        @NonNull View divider,
        @NonNull QualaNixFontTextView text
    ) {
        this.rootView = rootView;
        this.image = image;
        this.divider = divider;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each failed lookup throws a NullPointerException whose message names the missing id. A
     * broken layout therefore surfaces at bind time instead of as a later null dereference.
     */
    @NonNull
    public static ImageDividerTextBinding bind(@NonNull View rootView) {
        int id = ResourceIds.image_divider_text_image;
        QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.image_divider_text_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.image_divider_text_text;
        QualaNixFontTextView text = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after all three
        // children were found.
        return new ImageDividerTextBinding((ConstraintLayout) rootView, image, divider, text);
    }
}
