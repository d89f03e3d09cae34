/*
 * Binds a detail screen, rooted in a ConstraintLayout, to fifteen typed child views so callers can
 * reach them as public final fields without repeated lookups. The static bind method is the only
 * way to build an instance. It resolves each child id in a fixed order, stops at the first one
 * that is absent, then hands every resolved view to the private constructor. Once built, the
 * object holds no mutable state, and getRoot returns the same root that bind was given, cast to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

import t0.ViewBinding;
import t0.ViewBindings;
import x3.ResourceIds;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every reference is
 * fixed once bind returns.
 */
public final class DetailScreenBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, which narrows its type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two cards are resolved first, so a layout missing either of them fails before any icon
     * or text is checked.
     */
    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final QualaNixImageView iconOne;

    @NonNull
    public final QualaNixImageView iconTwo;

    @NonNull
    public final QualaNixImageView iconThree;

    @NonNull
    public final QualaNixImageView iconFour;

    @NonNull
    public final QualaNixImageView iconFive;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final QualaNixFontTextView discountText;

    @NonNull
    public final QualaNixFontTextView detailText;

    @NonNull
    public final QualaNixFontTextView footerText;

    /**
     * Held as a plain View, so the separator id may point at a view of any class without a cast
     * failure.
     */
    @NonNull
    public final View separator;

    /**
     * Private so that instances only come from bind, which has already null-checked every
     * argument. The constructor itself does no checks.
     */
    private DetailScreenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView firstCard,
        @NonNull MaterialCardView secondCard,
        @NonNull QualaNixImageView iconOne,
        @NonNull QualaNixImageView iconTwo,
        @NonNull QualaNixImageView iconThree,
        @NonNull QualaNixImageView iconFour,
        @NonNull QualaNixImageView iconFive,
        @NonNull ProgressBar progress,
        @NonNull QualaNixFontTextView titleText,
        @NonNull QualaNixFontTextView subtitleText,
        @NonNull QualaNixFontTextView priceText,
        @NonNull QualaNixFontTextView discountText,
        @NonNull QualaNixFontTextView detailText,
        @NonNull QualaNixFontTextView footerText,
        @NonNull View separator
    ) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.separator = separator;
    }

    /**
     * Returns the view passed to bind, narrowed to ConstraintLayout through Java's covariant
     * return types.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves each id in the order the fields are declared, reusing one id variable so the error
     * path can name whichever id just failed. The first null result throws, and no later ids are
     * looked up. For example, if detail_icon_three is absent, the two cards and the first two
     * icons are found, the exception names detail_icon_three, and iconFour through separator are
     * never searched.
     */
    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        int id = ResourceIds.detail_first_card;
        // The cast checks the found view's class: a view with this id that is not a
        // MaterialCardView throws ClassCastException before the null test runs.
        MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (firstCard == null) {
            // getResourceName turns the numeric id into its readable resource name for the
            // message. It throws Resources.NotFoundException itself if the id is unknown to the
            // resources.
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_second_card;
        MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (secondCard == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // The five icons use separate ids. Each must resolve to a QualaNixImageView, or the cast
        // throws ClassCastException.
        id = ResourceIds.detail_icon_one;
        QualaNixImageView iconOne = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconOne == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_icon_two;
        QualaNixImageView iconTwo = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconTwo == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_icon_three;
        QualaNixImageView iconThree = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconThree == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_icon_four;
        QualaNixImageView iconFour = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFour == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_icon_five;
        QualaNixImageView iconFive = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFive == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // The progress bar is looked up after all five icons, so a missing icon is reported ahead
        // of a missing progress bar.
        id = ResourceIds.detail_progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // The six text views follow, and each must be a QualaNixFontTextView for its cast to pass.
        id = ResourceIds.detail_title_text;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_subtitle_text;
        QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_price_text;
        QualaNixFontTextView priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_discount_text;
        QualaNixFontTextView discountText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (discountText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_detail_text;
        QualaNixFontTextView detailText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_footer_text;
        QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.detail_separator;
        // No cast here, matching the View-typed field.
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // The root is cast to ConstraintLayout only after every child has been found. A root of
        // another class therefore fails here with ClassCastException, not at the start. The
        // fifteen views are passed to the constructor in field order.
        return new DetailScreenBinding((ConstraintLayout) rootView, firstCard, secondCard, iconOne, iconTwo, iconThree, iconFour, iconFive, progress, titleText, subtitleText, priceText, discountText, detailText, footerText, separator);
    }
}
