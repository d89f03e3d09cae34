/*
 * Binds a card-style layout with a FrameLayout root to four typed child views. bind looks them up
 * in the order card, icon, titleText, arrowIcon. It returns an instance only when all four exist,
 * and otherwise throws an exception naming the first one not found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    private CardImageBinding(@NonNull FrameLayout root,
                             @NonNull CardView card,
                             @NonNull AppCompatImageView icon,
                             @NonNull QualaNixFontTextView titleText,
                             @NonNull AppCompatImageView arrowIcon) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View root) {
        // Each id assignment comes before its lookup, so the throw below reports the view that was
        // just missed. If card is found but icon is not, the message names cardImageIcon.
        int id = ResourceIds.cardImageCard;
        CardView card = (CardView) ViewBindings.findChildViewById(root, id);
        if (card != null) {
            id = ResourceIds.cardImageIcon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                id = ResourceIds.cardImageTitleText;
                // If a view with this id is found but is not a QualaNixFontTextView, the cast
                // throws ClassCastException instead of reaching the throw below.
                QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = ResourceIds.cardImageArrowIcon;
                    AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (arrowIcon != null) {
                        // The FrameLayout cast of root runs only after every child is found, so a
                        // root of another type fails here with ClassCastException rather than
                        // during a lookup.
                        return new CardImageBinding((FrameLayout) root, card, icon, titleText,
                                arrowIcon);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
