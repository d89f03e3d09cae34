/*
 * Binds the card layout whose root is a ConstraintLayout, exposing its action button and four text
 * views as final fields. inflate and inflateInto inflate the layout and pass its root to bind,
 * which can also wrap a view inflated elsewhere. bind looks up the five children by id in a fixed
 * order. It either builds the binding with all of them or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootConstraint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    @NonNull
    public final QualaNixFontTextView labelText;

    @NonNull
    public final QualaNixFontTextView valueText;

    @NonNull
    public final QualaNixFontTextView hintText;

    @NonNull
    public final QualaNixFontTextView footerText;

    /**
     * Private, so each instance comes from bind after every child has been found non-null.
     */
    private ButtonCardBinding(
            @NonNull ConstraintLayout rootConstraint,
            @NonNull androidx.appcompat.widget.AppCompatButton actionButton,
            @NonNull QualaNixFontTextView labelText,
            @NonNull QualaNixFontTextView valueText,
            @NonNull QualaNixFontTextView hintText,
            @NonNull QualaNixFontTextView footerText
    ) {
        this.rootConstraint = rootConstraint;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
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
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ButtonCardBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // container; a given container still supplies layout params.
        View root = inflater.inflate(AppResources.LayoutIds.buttonCard, container, false);
        // A true attachToParent with a null container makes addView throw a NullPointerException.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonCardBinding bind(@NonNull View root) {
        // id holds the last looked-up id so a missing view can be named in the exception
        int id;
        // A break leaves the block with id still holding the failing lookup; falling through to
        // the return means all five views were found. Example: with label and footer both absent,
        // the search stops at label and the message names label's id.
        missingId: {
            id = AppResources.IdIds.buttonCardAction;
            androidx.appcompat.widget.AppCompatButton actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AppResources.IdIds.buttonCardLabel;
            QualaNixFontTextView labelText = ViewBindings.findChildViewById(root, id);
            if (labelText == null) {
                break missingId;
            }

            id = AppResources.IdIds.buttonCardValue;
            QualaNixFontTextView valueText = ViewBindings.findChildViewById(root, id);
            if (valueText == null) {
                break missingId;
            }

            id = AppResources.IdIds.buttonCardHint;
            QualaNixFontTextView hintText = ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }

            id = AppResources.IdIds.buttonCardFooter;
            QualaNixFontTextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all lookups succeed.
            return new ButtonCardBinding((ConstraintLayout) root, actionButton, labelText,
                    valueText, hintText, footerText);
        }
        // getResourceName gives the full package:type/entry name, so the message shows which
        // layout id was absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
