/*
 * Exposes two image buttons and a title text from a layout rooted at a ConstraintLayout. bind
 * looks up the three children by id in order and builds the binding only when all exist. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final ImageButton secondButton;

    @NonNull
    public final QualaNixFontTextView titleText;

    private ImageButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton firstButton,
            @NonNull ImageButton secondButton, @NonNull QualaNixFontTextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the message after the chain names
        // the first missing view: firstButton, then secondButton, then titleText.
        int id = ViewIds.imageButtonsFirstButton;

        ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ViewIds.imageButtonsSecondButton;

            ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = ViewIds.imageButtonsTitleText;

                QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // Both buttons share the ImageButton type, so swapping them in this call still
                    // compiles. The root is cast last and throws ClassCastException if it is not a
                    // ConstraintLayout.
                    return new ImageButtonsBinding((ConstraintLayout) rootView, firstButton, secondButton, titleText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
