/*
 * Binds a photo card whose root is a CardView, not a ConstraintLayout, to its image, title and
 * subtitle views. bind resolves the three ids in that order and stops with a NullPointerException
 * at the first missing one. When all three exist, it casts the root to CardView and builds the
 * binding, and getRoot then returns that CardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import x3.ResourceIds;

public final class PhotoCardBinding implements ViewBinding {

    /**
     * Typed as CardView, so getRoot exposes card-specific methods. A layout with a different root
     * class fails in bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView title;

    @NonNull
    public final QualaNixFontTextView subtitle;

    private PhotoCardBinding(
        @NonNull CardView rootView,
        @NonNull QualaNixImageView image,
        @NonNull QualaNixFontTextView title,
        @NonNull QualaNixFontTextView subtitle
    ) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Title and subtitle share one view class, so swapped ids in the layout would still bind
     * without error and only show up as swapped text.
     */
    @NonNull
    public static PhotoCardBinding bind(@NonNull View rootView) {
        int id = ResourceIds.photo_card_image;
        QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.photo_card_title;
        QualaNixFontTextView title = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.photo_card_subtitle;
        QualaNixFontTextView subtitle = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // The CardView cast comes last, so missing children are reported before a wrong root
        // class.
        return new PhotoCardBinding((CardView) rootView, image, title, subtitle);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
