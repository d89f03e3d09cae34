/*
 * Wraps the card_item layout, whose root is a CardView, and keeps typed references to its nested
 * card, two image views and two text views. inflate builds the layout and passes its root to bind,
 * which looks up the five children in order. bind builds an instance only when all five exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;

public final class PromotionCardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * rootCard and cardView are both CardViews but different objects: bind casts the passed root
     * into rootCard, while cardView comes from a search of the root's descendants, which never
     * returns the root itself.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixImageView firstImage;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixImageView secondImage;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText;

    private PromotionCardBinding(@NonNull androidx.cardview.widget.CardView rootCard,
            @NonNull androidx.cardview.widget.CardView cardView,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixImageView firstImage,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixImageView secondImage,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public androidx.cardview.widget.CardView getRootCard() {
        return rootCard;
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return getRootCard();
    }

    /**
     * This is the same as inflate(inflater, null, false): the card is built without a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static PromotionCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionCardBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the card root instead of the parent; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionCardBinding bind(@NonNull android.view.View root) {
        // id is updated before each lookup so the throw below can name whichever view was missing
        // first; the lookups stop at the first null.
        int id = R.id.card_view;
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (cardView != null) {
            id = R.id.first_image;
            br.com.qualanix.qualanix.core.component.QualaNixImageView firstImage = (br.com.qualanix.qualanix.core.component.QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (firstImage != null) {
                id = R.id.second_image;
                br.com.qualanix.qualanix.core.component.QualaNixImageView secondImage = (br.com.qualanix.qualanix.core.component.QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (secondImage != null) {
                    id = R.id.card_title;
                    br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.card_subtitle;
                        br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (subtitleText != null) {
                            // root must be a CardView here, or this cast throws ClassCastException
                            // even after all children were found.
                            return new PromotionCardBinding((androidx.cardview.widget.CardView) root, cardView, firstImage, secondImage, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // For example, if second_image is absent, id still holds R.id.second_image and the message
        // ends with its resource name, id/second_image.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
