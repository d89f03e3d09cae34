/*
 * Binds the card item layout whose root is a MaterialCardView, exposing its action button, image
 * and four text views as final fields. Both inflate paths end in bind, which also accepts a view
 * inflated elsewhere. bind searches for the six children by id in a fixed order. It returns a
 * binding only when all are found; otherwise it throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView descriptionText;

    @NonNull
    public final QualaNixFontTextView valueText;

    @NonNull
    public final QualaNixFontTextView footerText;

    /**
     * Only bind calls this, and only once every child lookup has returned non-null, so the public
     * fields are never null after construction.
     */
    private CardItemBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootCard,
            @NonNull androidx.appcompat.widget.AppCompatButton actionButton,
            @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView descriptionText,
            @NonNull QualaNixFontTextView valueText,
            @NonNull QualaNixFontTextView footerText
    ) {
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootCard();
    }

    @NonNull
    public com.google.android.material.card.MaterialCardView getRootCard() {
        return rootCard;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateInto with a null container and no attaching; without a parent, the
        // inflater has no layout params to apply to the card's root.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the card itself; attaching is done separately
        // so that bind still gets the card and not the container.
        View root = inflater.inflate(AppResources.LayoutIds.cardItem, container, false);
        // Requires a non-null container when true, since addView is called on it.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View root) {
        // id holds the last looked-up id so a missing view can be named in the exception
        int id;
        // Lookups run in the order action, image, title, description, value, footer; the first
        // null breaks out with its id kept. Example: if only description and value are absent, the
        // error names description.
        missingId: {
            id = AppResources.IdIds.cardItemAction;
            androidx.appcompat.widget.AppCompatButton actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AppResources.IdIds.cardItemImage;
            QualaNixImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.IdIds.cardItemTitle;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.cardItemDescription;
            QualaNixFontTextView descriptionText = ViewBindings.findChildViewById(root, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = AppResources.IdIds.cardItemValue;
            QualaNixFontTextView valueText = ViewBindings.findChildViewById(root, id);
            if (valueText == null) {
                break missingId;
            }

            id = AppResources.IdIds.cardItemFooter;
            QualaNixFontTextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast needs the root to be a MaterialCardView; otherwise ClassCastException is
            // thrown even though every child was found.
            return new CardItemBinding((MaterialCardView) root, actionButton, image, titleText,
                    descriptionText, valueText, footerText);
        }
        // Reached only through a break, so id is the lookup that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
