/*
 * Binds the rating card layout: a MaterialCardView root around a ConstraintLayout and a
 * LinearLayout, an image, an icon, a rating bar and six text views. Both inflate methods inflate
 * the layout detached, attach it to the parent only on request, and pass it to bind. bind casts
 * the root first, then resolves the eleven children in declaration order and stops at the first
 * one that is missing. The root is stored both as rootView and as the public cardView field, and a
 * returned binding holds only non-null references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

public final class RatingCardBinding implements ViewBinding {
    /**
     * Same instance as cardView, exposed through getRootView with its MaterialCardView type.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Not found by ID. bind takes it from the cast root, so it is never reported missing.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Typed as AppCompatRatingBar, so a view of another class under this ID fails the cast in
     * bind.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView descriptionText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final QualaNixFontTextView ratingText;

    @NonNull
    public final QualaNixFontTextView footerText;

    /**
     * Takes thirteen views in field order. Six of them share one text view type, so swapping
     * arguments here or in bind still compiles but binds the wrong views.
     */
    private RatingCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
            @NonNull QualaNixImageView image, @NonNull AppCompatImageView icon,
            @NonNull AppCompatRatingBar ratingBar, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView descriptionText,
            @NonNull QualaNixFontTextView priceText, @NonNull QualaNixFontTextView ratingText,
            @NonNull QualaNixFontTextView footerText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.image = image;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static RatingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the card gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card, not the parent. The manual
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.ratingCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingCardBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // at once, even if children are also missing.
        MaterialCardView cardView = (MaterialCardView) rootView;

        int id;
        // id is set before each lookup and a null result breaks out of this block, leaving id on
        // the failed view. For example, with ratingCardPriceText absent, the title, subtitle and
        // description lookups succeed, the price lookup breaks out, ratingText and footerText are
        // never searched, and the message names the price ID.
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardConstraintLayout;
            // The search covers only views below the root. A view found under this ID but of
            // another class throws ClassCastException instead of reaching the missing-ID path.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardLinearLayout;
            // The containers are required like the leaf views, so removing either ID from the
            // layout makes bind throw even if every text view is present.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardImage;
            QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardIcon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardRatingBar;
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardSubtitleText;
            QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardDescriptionText;
            QualaNixFontTextView descriptionText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardPriceText;
            QualaNixFontTextView priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardRatingText;
            QualaNixFontTextView ratingText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.ratingCardFooterText;
            QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast again and passed alongside cardView, so both fields refer to the
            // same card.
            return new RatingCardBinding((MaterialCardView) rootView, cardView, constraintLayout, linearLayout, image, icon, ratingBar, titleText, subtitleText, descriptionText, priceText, ratingText, footerText);
        }
        // getResourceName gives the readable package:type/entry name of the first ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
