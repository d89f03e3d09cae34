/*
 * Binds a review summary layout rooted in a ConstraintLayout: one button, eight numbered text
 * views, a rating widget, and a footer text and label. bind checks the twelve children in a fixed
 * order, casts each to its design-system type, and builds the binding only when all are present.
 * The first id that resolves to null is turned into its resource name and thrown in a
 * NullPointerException. A present view of the wrong type throws ClassCastException instead.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.rating.DesignSystemRating;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;

public final class ReviewSummaryBinding implements ViewBinding {
    /**
     * This field is private and is returned by getRoot as a ConstraintLayout, the type that bind
     * casts the incoming view to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DesignSystemButton button;

    /**
     * The eight numbered texts share one type and differ only by id, so the Ids constant used in
     * bind alone decides which view lands in which field.
     */
    @NonNull
    public final DesignSystemTextView firstText;

    @NonNull
    public final DesignSystemTextView secondText;

    @NonNull
    public final DesignSystemTextView thirdText;

    @NonNull
    public final DesignSystemTextView fourthText;

    @NonNull
    public final DesignSystemTextView fifthText;

    @NonNull
    public final DesignSystemTextView sixthText;

    @NonNull
    public final DesignSystemTextView seventhText;

    @NonNull
    public final DesignSystemTextView eighthText;

    @NonNull
    public final DesignSystemRating rating;

    /**
     * footerText and footerLabel are plain DesignSystemTextView fields, looked up after rating.
     */
    @NonNull
    public final DesignSystemTextView footerText;

    @NonNull
    public final DesignSystemTextView footerLabel;

    private ReviewSummaryBinding(
            @NonNull ConstraintLayout rootView1,
            @NonNull DesignSystemButton button,
            @NonNull DesignSystemTextView firstText,
            @NonNull DesignSystemTextView secondText,
            @NonNull DesignSystemTextView thirdText,
            @NonNull DesignSystemTextView fourthText,
            @NonNull DesignSystemTextView fifthText,
            @NonNull DesignSystemTextView sixthText,
            @NonNull DesignSystemTextView seventhText,
            @NonNull DesignSystemTextView eighthText,
            @NonNull DesignSystemRating rating,
            @NonNull DesignSystemTextView footerText,
            @NonNull DesignSystemTextView footerLabel) {
        this.rootView = rootView1;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.rating = rating;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView1 must be a ConstraintLayout, but that cast runs only in the return, after all
     * twelve lookups, so a missing child is reported before a wrong root type.
     */
    @NonNull
    public static ReviewSummaryBinding bind(@NonNull View rootView1) {
        // Each lookup records its id first so that the error names the missing view.
        int id;
        // Success returns from inside the block; each break skips to the code after it, with id
        // left at the failed lookup.
        missingId: {
            id = Ids.button;
            // The button is checked first, so a layout that lacks it fails here whatever else is
            // missing.
            DesignSystemButton button = (DesignSystemButton) ViewBindings.findChildViewById(rootView1, id);
            if (button == null) {
                break missingId;
            }

            id = Ids.firstText;
            DesignSystemTextView firstText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (firstText == null) {
                break missingId;
            }

            id = Ids.secondText;
            DesignSystemTextView secondText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (secondText == null) {
                break missingId;
            }

            id = Ids.thirdText;
            DesignSystemTextView thirdText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (thirdText == null) {
                break missingId;
            }

            id = Ids.fourthText;
            DesignSystemTextView fourthText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (fourthText == null) {
                break missingId;
            }

            id = Ids.fifthText;
            DesignSystemTextView fifthText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (fifthText == null) {
                break missingId;
            }

            // Example: with sixthText absent, six lookups succeed and id ends at Ids.sixthText.
            // seventhText, eighthText, rating and both footer views are never checked.
            id = Ids.sixthText;
            DesignSystemTextView sixthText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (sixthText == null) {
                break missingId;
            }

            id = Ids.seventhText;
            DesignSystemTextView seventhText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (seventhText == null) {
                break missingId;
            }

            id = Ids.eighthText;
            DesignSystemTextView eighthText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (eighthText == null) {
                break missingId;
            }

            id = Ids.rating;
            // The rating is cast to DesignSystemRating, so a different widget at this id throws
            // ClassCastException rather than the missing-id error.
            DesignSystemRating rating = (DesignSystemRating) ViewBindings.findChildViewById(rootView1, id);
            if (rating == null) {
                break missingId;
            }

            id = Ids.footerText;
            DesignSystemTextView footerText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (footerText == null) {
                break missingId;
            }

            id = Ids.footerLabel;
            DesignSystemTextView footerLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (footerLabel == null) {
                break missingId;
            }

            // The constructor's parameter list fixes this argument order. The eight texts share a
            // type, so a reordering would still compile.
            return new ReviewSummaryBinding(
                    (ConstraintLayout) rootView1,
                    button,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    fifthText,
                    sixthText,
                    seventhText,
                    eighthText,
                    rating,
                    footerText,
                    footerLabel
            );
        }
        // Converts the last recorded int id into its package:type/entry resource name for the
        // message.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
