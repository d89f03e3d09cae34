/*
 * Binds a card layout whose root is a MaterialCardView containing two images, a ProgressBar and a
 * text label. bind casts the root first and then checks four child IDs in turn, breaking to a
 * shared throw at the first missing one. A complete set of views goes to the private constructor,
 * so every public field is non-null once bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardBinding implements ViewBinding {
    /**
     * The root card. Because bind passes the cast rootView for both, this is the same object as
     * cardView.
     */
    @NonNull private final MaterialCardView rootCard;

    @NonNull public final MaterialCardView cardView;
    @NonNull public final QualaNixImageView image;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final QualaNixImageView secondaryImage;
    @NonNull public final QualaNixFontTextView label;

    private ImageCardBinding(@NonNull MaterialCardView rootCard,
            @NonNull MaterialCardView cardView, @NonNull QualaNixImageView image,
            @NonNull ProgressBar progressBar, @NonNull QualaNixImageView secondaryImage,
            @NonNull QualaNixFontTextView label) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.image = image;
        this.progressBar = progressBar;
        this.secondaryImage = secondaryImage;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Declared to return View rather than MaterialCardView. Callers that need card methods use
        // the cardView field, which holds the same object.
        return rootCard;
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup. A root of the wrong type fails here with
            // ClassCastException before a single child ID is checked.
            MaterialCardView cardView = (MaterialCardView) rootView;

            // id is set before each lookup so that, after a break, it still names the child that
            // was not found.
            id = ResourceIds.cardImage;
            QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.cardProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.cardSecondaryImage;
            QualaNixImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = ResourceIds.cardLabel;
            QualaNixFontTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ImageCardBinding((MaterialCardView) rootView, cardView, image, progressBar,
                    secondaryImage, label);
        }
        // Reached only after a break. getResourceName turns the failed ID into its
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
