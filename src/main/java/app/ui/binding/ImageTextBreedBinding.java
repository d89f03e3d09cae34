/*
 * Holds typed references into the image_text layout, a FrameLayout containing an icon image, a
 * label text and a divider view. Inflating and binding an existing view both end in bind. That
 * method checks the three children in order, throws on the first one that is absent, and casts the
 * root to FrameLayout last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageTextBreedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final QualaNixImageView iconImage;
    @NonNull
    public final QualaNixFontTextView labelText;
    /**
     * This field is typed as a plain View, so bind does no cast on it and accepts any widget class
     * that carries the divider ID.
     */
    @NonNull
    public final View dividerView;

    private ImageTextBreedBinding(@NonNull FrameLayout root,
                              @NonNull QualaNixImageView iconImage,
                              @NonNull QualaNixFontTextView labelText,
                              @NonNull View dividerView) {
        this.root = root;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ImageTextBreedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBreedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true the root is
        // appended with addView as the parent's last child, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.LayoutIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBreedBinding bind(@NonNull View view) {
        // Here icon must be a QualaNixImageView. The same ID is an AppCompatImageView in
        // ButtonRowBinding, and a wrong type throws ClassCastException.
        int id = AppResources.IdIds.icon;
        QualaNixImageView iconImage = (QualaNixImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.label;
        QualaNixFontTextView labelText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // PetCardBinding also looks up the divider ID. Lookups start from the view given to bind,
        // so each layout resolves its own divider.
        id = AppResources.IdIds.divider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Because the cast comes last, a root that is not a FrameLayout is reported with
        // ClassCastException only after every child has been found.
        return new ImageTextBreedBinding((FrameLayout) view,
                iconImage,
                labelText,
                dividerView);
    }
}
