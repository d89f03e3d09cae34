/*
 * Binds a card layout whose CardView root holds two required font text views, a title and a
 * subtitle, and exposes them as fields. Both inflate overloads end in bind, which finds the two
 * children in order and throws with the resource name of the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class CardTwoTextBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    private CardTwoTextBinding(@NonNull CardView root, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The title is searched first. If both children are missing, the message names
     * card_title_text, because the block is left before id moves on to the subtitle.
     */
    @NonNull
    public static CardTwoTextBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view was not found; id holds the missing one.
        int id;
        missingId: {
            id = AppResources.IdIds.card_title_text;
            QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = AppResources.IdIds.card_subtitle_text;
                QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The unchecked cast means a root that is not a CardView fails with
                    // ClassCastException, and only after both children were found.
                    return new CardTwoTextBinding((CardView) rootView, titleText, subtitleText);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation. Attaching happens
     * afterwards through addView, so a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static CardTwoTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(AppResources.StringIds.card_two_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
