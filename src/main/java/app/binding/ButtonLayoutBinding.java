/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its button, image and two
 * text views as final public fields. The private constructor leaves the static bind method as the
 * only way to get an instance. bind looks each child up by resource ID in a fixed order and stops
 * at the first one that is absent. It then turns that ID into a readable name for the exception,
 * so a returned binding always holds every view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ButtonLayoutBinding implements ViewBinding {
    /**
     * Same object as layout, because bind passes the cast rootView for both.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final Button button;
    @NonNull public final ConstraintLayout layout;
    @NonNull public final QualaNixImageView image;
    @NonNull public final QualaNixFontTextView title;
    @NonNull public final QualaNixFontTextView subtitle;

    private ButtonLayoutBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull ConstraintLayout layout, @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView title, @NonNull QualaNixFontTextView subtitle) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so when a break leaves the block, id still holds
        // the ID that failed and the message names the right view.
        int id;
        missingId: {
            id = ResourceIds.layoutButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Taken from rootView by a cast rather than by lookup, because the lookup searches
            // inside rootView. It runs after the button check, so a missing button is reported
            // before a root of the wrong type surfaces as ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ResourceIds.image;
            QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.buttonLayoutTitle;
            QualaNixFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.buttonLayoutSubtitle;
            QualaNixFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ButtonLayoutBinding((ConstraintLayout) rootView, button, layout, image, title,
                    subtitle);
        }
        // getResourceName gives the full "package:type/entry" form, so the message identifies the
        // absent ID without a numeric lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
