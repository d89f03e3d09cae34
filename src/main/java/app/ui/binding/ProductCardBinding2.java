/*
 * Binds a card layout holding an image, three text views and a divider into one object with typed,
 * final fields. inflate builds the layout and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. The lookups run in a fixed order and stop at the first child not found.
 * A binding therefore exists only when all five children are present and the root is a CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding2 implements ViewBinding {

    @NonNull
    private final CardView root;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView priceText;

    @NonNull
    public final View divider;

    private ProductCardBinding2(@NonNull CardView root, @NonNull QualaNixImageView image, @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView priceText, @NonNull View divider) {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @NonNull
    public CardView getRootCard() {
        return this.root;
    }

    /**
     * Returns the same root as getRootCard; this is the ViewBinding form of it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ProductCardBinding2 bind(@NonNull View rootView) {
        final QualaNixImageView image;
        final QualaNixFontTextView titleText;
        final QualaNixFontTextView subtitleText;
        final QualaNixFontTextView priceText;
        final View divider;
        // Holds the id of the lookup in progress. For example, if image, title and subtitle are
        // found but the price text is not, id stays at productCardPriceText, that id is reported,
        // and the divider lookup never runs.
        int id;
        id = AppResources.IdIds.productCardImage;
        image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = AppResources.IdIds.productCardTitleText;
            titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = AppResources.IdIds.productCardSubtitleText;
                subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = AppResources.IdIds.productCardPriceText;
                    priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        id = AppResources.IdIds.productCardDivider;
                        // This lookup has no cast, unlike the others, because the divider field is
                        // typed View, so any view type with this id is accepted.
                        divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The CardView cast on rootView happens only after all five children
                            // are found, so a root of the wrong type surfaces as
                            // ClassCastException, not as the missing-view error.
                            return new ProductCardBinding2((CardView) rootView, image, titleText, subtitleText, priceText, divider);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. If
        // the id has no resource it throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProductCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the inflated root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; with attachToRoot true, LayoutInflater would return the parent
        // instead of the card root that bind casts to CardView.
        View root = inflater.inflate(AppResources.StringIds.productCard, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
