/*
 * Binds a layout whose root is a ScrollView to eight typed children: four text views, a card, a
 * divider and two icons. bind checks them one by one in declaration order and builds the binding
 * only after the eighth is found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id that returned null. The constructor is private, so bind is the only way to
 * get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardScrollBinding implements ViewBinding {

    /**
     * getRoot exposes this with its concrete ScrollView type, so callers need no cast to scroll
     * it.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final QualaNixFontTextView detailText;

    @NonNull
    public final QualaNixFontTextView footerText;

    private CardScrollBinding(@NonNull ScrollView root,
                              @NonNull QualaNixFontTextView titleText,
                              @NonNull CardView card,
                              @NonNull View divider,
                              @NonNull AppCompatImageView icon,
                              @NonNull QualaNixFontTextView subtitleText,
                              @NonNull AppCompatImageView arrowIcon,
                              @NonNull QualaNixFontTextView detailText,
                              @NonNull QualaNixFontTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.card = card;
        this.divider = divider;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CardScrollBinding bind(@NonNull View root) {
        // Lookups run strictly in this order and end at the first miss. id is reassigned before
        // each one, so finding titleText, card and divider but not icon leaves id at
        // cardScrollIcon for the error message.
        int id = ResourceIds.cardScrollTitleText;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = ResourceIds.cardScrollCard;
            CardView card = (CardView) ViewBindings.findChildViewById(root, id);
            if (card != null) {
                id = ResourceIds.cardScrollDivider;
                // divider is kept as a plain View with no cast, so a view of any class with this
                // id is accepted.
                View divider = ViewBindings.findChildViewById(root, id);
                if (divider != null) {
                    id = ResourceIds.cardScrollIcon;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = ResourceIds.cardScrollSubtitleText;
                        QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                        if (subtitleText != null) {
                            id = ResourceIds.cardScrollArrowIcon;
                            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (arrowIcon != null) {
                                id = ResourceIds.cardScrollDetailText;
                                QualaNixFontTextView detailText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                                if (detailText != null) {
                                    id = ResourceIds.cardScrollFooterText;
                                    QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                                    // This if has no braces, so it guards only the return. When
                                    // footerText is null, control falls out of every nested block
                                    // to the throw. If all eight are found, the ScrollView cast of
                                    // root can still throw ClassCastException.
                                    if (footerText != null)
                                        return new CardScrollBinding((ScrollView) root, titleText, card,
                                                divider, icon, subtitleText, arrowIcon, detailText,
                                                footerText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName resolves id through root's resources and throws
        // Resources.NotFoundException instead if those resources do not know the id.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
