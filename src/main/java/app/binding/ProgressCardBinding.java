/*
 * Binds a layout whose ConstraintLayout root holds two images, a ProgressBar, a MaterialCardView
 * and a text view. bind casts the root, then checks five child IDs in order and breaks to the
 * shared throw at the first null. When all are found, they go to the private constructor together
 * with the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

public final class ProgressCardBinding implements ViewBinding {
    /**
     * Same object as layout, since bind fills both from the one cast of rootView.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final ConstraintLayout layout;
    @NonNull public final QualaNixImageView image;
    @NonNull public final QualaNixImageView secondaryImage;
    @NonNull public final ProgressBar progressBar;
    /**
     * Here the card is a child found by ID, not the root as in ImageCardBinding. It can be absent,
     * and its absence is reported like any other view.
     */
    @NonNull public final MaterialCardView cardView;
    @NonNull public final QualaNixFontTextView text;

    private ProgressCardBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull QualaNixImageView image, @NonNull QualaNixImageView secondaryImage,
            @NonNull ProgressBar progressBar, @NonNull MaterialCardView cardView,
            @NonNull QualaNixFontTextView text) {
        this.root = root;
        this.layout = layout;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.text = text;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast precedes all lookups, so a root of the wrong type throws
            // ClassCastException before any missing child can be reported.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Uses the same image ID constant as ButtonLayoutBinding, so both layouts must name
            // their main image with that shared ID.
            id = ResourceIds.image;
            QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.progressCardSecondaryImage;
            QualaNixImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = ResourceIds.progressCardProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Looked up after the progress bar. If both are missing, only the progress bar's ID is
            // reported, because bind stops at the first failure.
            id = ResourceIds.progressCardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.progressCardText;
            QualaNixFontTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Both layout and the first argument derive from rootView, so getRoot and the layout
            // field return the same view.
            return new ProgressCardBinding((ConstraintLayout) rootView, layout, image, secondaryImage,
                    progressBar, cardView, text);
        }
        // Reached only through a break, with id naming the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
