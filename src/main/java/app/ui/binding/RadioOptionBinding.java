/*
 * Binds the radio option layout whose root is a ConstraintLayout, exposing a divider, a radio
 * button and three text views as final fields. Both inflate methods pass the inflated root to
 * bind, which can also wrap an existing view. bind finds the five children in a fixed order and
 * builds the binding only when all exist. Otherwise it throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RadioOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootConstraint;

    /**
     * Declared as View, so the divider lookup accepts any view type with that id.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatRadioButton optionRadio;

    @NonNull
    public final QualaNixFontTextView labelText;

    @NonNull
    public final QualaNixFontTextView detailText;

    @NonNull
    public final QualaNixFontTextView extraText;

    /**
     * Private; bind is the only caller and has already checked each child non-null.
     */
    private RadioOptionBinding(
            @NonNull ConstraintLayout rootConstraint,
            @NonNull View dividerView,
            @NonNull AppCompatRadioButton optionRadio,
            @NonNull QualaNixFontTextView labelText,
            @NonNull QualaNixFontTextView detailText,
            @NonNull QualaNixFontTextView extraText
    ) {
        this.rootConstraint = rootConstraint;
        this.dividerView = dividerView;
        this.optionRadio = optionRadio;
        this.labelText = labelText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootConstraintLayout();
    }

    @NonNull
    public ConstraintLayout getRootConstraintLayout() {
        return rootConstraint;
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static RadioOptionBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // inflate with attachToRoot false returns the ConstraintLayout itself, which bind needs;
        // attaching follows separately.
        View root = inflater.inflate(AppResources.LayoutIds.radioOption, container, false);
        // When true, the container must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioOptionBinding bind(@NonNull View root) {
        // id holds the last looked-up id so a missing view can be named in the exception
        int id;
        // Each step stores its id before checking, so a break carries the failing id out. Example:
        // with label and extra both absent, the search stops at label and the message names it.
        missingId: {
            id = AppResources.IdIds.radioOptionDivider;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioOptionRadio;
            AppCompatRadioButton optionRadio = ViewBindings.findChildViewById(root, id);
            if (optionRadio == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioOptionLabel;
            QualaNixFontTextView labelText = ViewBindings.findChildViewById(root, id);
            if (labelText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioOptionDetail;
            QualaNixFontTextView detailText = ViewBindings.findChildViewById(root, id);
            if (detailText == null) {
                break missingId;
            }

            id = AppResources.IdIds.radioOptionExtra;
            QualaNixFontTextView extraText = ViewBindings.findChildViewById(root, id);
            if (extraText == null) {
                break missingId;
            }

            // Casting the root last means a non-ConstraintLayout root throws ClassCastException
            // only after all five children are found.
            return new RadioOptionBinding((ConstraintLayout) root, dividerView, optionRadio,
                    labelText, detailText, extraText);
        }
        // Reached only through a break; getResourceName gives the package:type/entry name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
