/*
 * Holds typed references to the action button, icon, title and subtitle inside a layout rooted at
 * a ConstraintLayout. bind looks up each child by id in a fixed order. It builds the binding only
 * when every child is present, and otherwise throws an exception naming the first absent id.
 * Callers then use the public fields directly, and getRoot returns the root given to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView titleText;

    private ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView iconImage, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id of
        // the first absent view, and the message names that view rather than a later one.
        int id = ViewIds.buttonTextActionButton;

        // A view with this id but of another class makes the cast throw ClassCastException instead
        // of reaching the missing-view message.
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ViewIds.buttonTextIconImage;

            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ViewIds.buttonTextTitleText;

                QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.buttonTextSubtitleText;

                    QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type fails here with ClassCastException.
                        return new ButtonTextBinding((ConstraintLayout) rootView, actionButton, iconImage, titleText, subtitleText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
