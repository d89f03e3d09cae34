/*
 * Binds the card action layout, whose root is a CardView, to typed fields for a button, an image
 * and two text views. inflate creates the layout detached, optionally adds it to the parent, then
 * delegates to bind, which resolves the children in a fixed order. The root is exposed twice, as
 * rootView through getRootView and as the public cardView field, and both hold the same instance.
 * Any missing child makes bind throw with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class CardActionBinding implements ViewBinding {
    /**
     * Same object as cardView; the constructor receives it in both parameters.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Not looked up by ID. bind takes it from the root itself, so it can never be reported
     * missing.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    private CardActionBinding(@NonNull CardView rootView, @NonNull Button actionButton,
            @NonNull ImageView imageView, @NonNull CardView cardView,
            @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the card itself; attaching with attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.cardAction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardActionBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out with id holding that lookup's ID, so only the first
        // missing view is reported and later ones are not searched.
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.cardActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.cardActionImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast sits between the lookups. If the button or image is missing, the
            // missing-ID exception wins. Otherwise a root that is not a CardView throws
            // ClassCastException here, before the two text views are checked.
            CardView cardView = (CardView) rootView;

            id = br.com.qualanix.qualanix.AppResources.IdIds.cardActionTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.cardActionSubtitleText;
            // The title and subtitle views share a type, so swapping their IDs compiles without
            // error yet binds each field to the other view.
            QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // cardView is passed as both rootView and cardView.
            return new CardActionBinding(cardView, actionButton, imageView, cardView, titleText, subtitleText);
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
