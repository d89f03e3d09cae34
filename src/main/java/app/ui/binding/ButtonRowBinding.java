/*
 * Wraps the button_row layout, whose root must be a LinearLayout, and holds typed references to
 * its action button, icon image and label text. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every required child and throws on the first one that is absent. The fields never
 * change after construction, so the binding stays valid for as long as its view tree does.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final QualaNixFontTextView labelText;

    private ButtonRowBinding(@NonNull LinearLayout root,
                             @NonNull AppCompatButton actionButton,
                             @NonNull AppCompatImageView badgeImage,
                             @NonNull QualaNixFontTextView labelText) {
        this.root = root;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.button_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Uses the shared ID icon and casts it to AppCompatImageView, while ImageTextBreedBinding
        // casts the same ID to QualaNixImageView. Each layout decides the type, and a mismatch
        // throws ClassCastException.
        id = AppResources.IdIds.icon;
        AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.button_row_label;
        QualaNixFontTextView labelText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast only after all three children are found, so a layout whose root is not
        // a LinearLayout fails here with ClassCastException.
        return new ButtonRowBinding((LinearLayout) view,
                actionButton,
                badgeImage,
                labelText);
    }
}
