/*
 * Wraps layout R.layout.w1, whose root is a CardView holding an AppCompatButton, a
 * QualaNixImageView, an AppCompatRatingBar and a QualaNixFontTextView, in final typed fields. Both
 * inflate methods create the view and pass it to bind, which checks the four children one by one
 * and throws on the first missing id before the private constructor runs. The binding holds the
 * references only and sets no rating, image or text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingCardBinding3 implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final QualaNixImageView photo;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final QualaNixFontTextView captionText;

    /**
     * Private, so bind is the only way an instance is made; every argument has been null-checked
     * there.
     */
    private RatingCardBinding3(
            @NonNull CardView root,
            @NonNull AppCompatButton actionButton,
            @NonNull QualaNixImageView photo,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull QualaNixFontTextView captionText) {
        this.root = root;
        this.actionButton = actionButton;
        this.photo = photo;
        this.ratingBar = ratingBar;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public CardView getRootLayout() {
        return this.root;
    }

    @NonNull
    public static RatingCardBinding3 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the card root gets no parent layout params and stays detached until the
        // caller adds it.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RatingCardBinding3 inflateWithParent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind gets the card root itself; when attachToParent is true,
        // parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.w1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingCardBinding3 bind(@NonNull View rootView) {
        // Lookups run in the order R.id.F0, R.id.g4, R.id.Zc, R.id.Qg; when more than one is
        // missing, only the first in that order is reported.
        final int actionButtonId = R.id.F0;
        final AppCompatButton actionButton =
                (AppCompatButton) ViewBindings.findChildViewById(rootView, actionButtonId);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(actionButtonId));
        }

        final int photoId = R.id.g4;
        final QualaNixImageView photo =
                (QualaNixImageView) ViewBindings.findChildViewById(rootView, photoId);
        if (photo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(photoId));
        }

        final int ratingBarId = R.id.Zc;
        // The cast needs the view under R.id.Zc to be an AppCompatRatingBar; a view of another
        // class fails with a ClassCastException rather than reaching the null check.
        final AppCompatRatingBar ratingBar =
                (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, ratingBarId);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(ratingBarId));
        }

        final int captionTextId = R.id.Qg;
        final QualaNixFontTextView captionText =
                (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, captionTextId);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(captionTextId));
        }

        // rootView must itself be a CardView, which is checked only here, after the four children
        // are found.
        return new RatingCardBinding3(
                (CardView) rootView,
                actionButton,
                photo,
                ratingBar,
                captionText);
    }
}
