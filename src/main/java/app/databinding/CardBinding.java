/*
 * Binds a card layout rooted at a ConstraintLayout to typed references for a CardView, title and
 * subtitle texts, an image and an icon. bind checks the five children in order and returns an
 * instance only when every one is present. Otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import app.ids.IdRes;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept as ConstraintLayout so that getRoot can return the narrower type and callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    private CardBinding(@NonNull ConstraintLayout root, @NonNull CardView card,
            @NonNull QualaNixFontTextView titleText, @NonNull QualaNixImageView image,
            @NonNull AppCompatImageView icon, @NonNull QualaNixFontTextView subtitleText) {
        this.root = root;
        this.card = card;
        this.titleText = titleText;
        this.image = image;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order card, title, image, icon, subtitle. The id variable is
        // reassigned before each one, so after a failed check it still holds the id that was not
        // found.
        id = IdRes.card;
        CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = IdRes.cardTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IdRes.cardImage;
                QualaNixImageView image = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = IdRes.cardIcon;
                    AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = IdRes.cardSubtitleText;
                        QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // The root is cast only after all children are found. A rootView that
                            // is not a ConstraintLayout passes every lookup and then fails here
                            // with ClassCastException.
                            return new CardBinding((ConstraintLayout) rootView, card, titleText, image, icon, subtitleText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
