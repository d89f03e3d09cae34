/*
 * Binds a title, a nested ConstraintLayout, an icon image, a value text and a divider found under
 * a given root. bind looks up the five children by id in a fixed order and returns the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * The root is stored as a plain View with no cast.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final QualaNixImageView iconImage;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView valueText;

    private TextImageLayoutBinding(@NonNull View rootView, @NonNull QualaNixFontTextView titleText,
            @NonNull ConstraintLayout contentLayout, @NonNull QualaNixImageView iconImage,
            @NonNull QualaNixFontTextView valueText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextImageLayoutBinding bind(@NonNull View rootView) {
        // Lookup order is titleText, contentLayout, iconImage, valueText, divider; id is reset
        // before each step so a failure reports the first missing child.
        int id = ViewIds.textImageLayoutTitleText;

        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.textImageLayoutContentLayout;

            // A view found with this id that is not a ConstraintLayout makes the cast throw
            // ClassCastException rather than the missing-view error.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.textImageLayoutIconImage;

                QualaNixImageView iconImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ViewIds.textImageLayoutValueText;

                    QualaNixFontTextView valueText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = ViewIds.textImageLayoutDivider;

                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // Constructor arguments follow the lookup order. titleText and
                            // valueText share a type, so swapping them here compiles silently.
                            return new TextImageLayoutBinding(rootView, titleText, contentLayout, iconImage, valueText, divider);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id still holding that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
