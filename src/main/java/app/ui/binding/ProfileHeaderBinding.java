/*
 * Binds the profile_header layout, which has a LinearLayout root, to eleven typed views: a
 * ConstraintLayout container, a photo image and an icon image, seven font text views and a
 * divider. Inflation and direct binding share bind, which resolves the IDs one by one in
 * declaration order and aborts with NullPointerException on the first one missing. Lookups search
 * the whole subtree under the root, so a view nested inside the container is found just like a
 * direct child of the root. The binding flattens that hierarchy into one set of fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This field is typed as ConstraintLayout, so the layout must declare this ID on a
     * ConstraintLayout, or a subclass of it, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final QualaNixFontTextView titleText;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    @NonNull
    public final QualaNixFontTextView priceText;
    /**
     * The two image fields use different classes: image is the custom image view and icon is an
     * AppCompatImageView. Each layout tag must be its field's class or a subclass of it, otherwise
     * bind throws ClassCastException.
     */
    @NonNull
    public final QualaNixImageView image;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final QualaNixFontTextView labelText;
    @NonNull
    public final QualaNixFontTextView detailText;
    @NonNull
    public final QualaNixFontTextView valueText;
    @NonNull
    public final QualaNixFontTextView actionText;
    /**
     * This field is a plain View, so any widget type that carries profile_header_divider satisfies
     * bind.
     */
    @NonNull
    public final View divider;

    private ProfileHeaderBinding(@NonNull LinearLayout root,
                                 @NonNull ConstraintLayout container,
                                 @NonNull QualaNixFontTextView titleText,
                                 @NonNull QualaNixFontTextView subtitleText,
                                 @NonNull QualaNixFontTextView priceText,
                                 @NonNull QualaNixImageView image,
                                 @NonNull AppCompatImageView icon,
                                 @NonNull QualaNixFontTextView labelText,
                                 @NonNull QualaNixFontTextView detailText,
                                 @NonNull QualaNixFontTextView valueText,
                                 @NonNull QualaNixFontTextView actionText,
                                 @NonNull View divider) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.image = image;
        this.icon = icon;
        this.labelText = labelText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.divider = divider;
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
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no layout params for the header root, so layout_ attributes on
        // that root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so the return value is a binding over
        // the header root. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.LayoutIds.profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // The container is resolved first, so a layout without it fails before any of the text or
        // image views are checked.
        int id = AppResources.IdIds.profile_header_container;

        // If a lookup finds a view of the wrong class, the cast throws ClassCastException. The
        // NullPointerException below covers only a missing ID.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_title;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_subtitle;
        QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_price;
        QualaNixFontTextView priceText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_image;
        QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_label;
        QualaNixFontTextView labelText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_detail;
        QualaNixFontTextView detailText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_value;
        QualaNixFontTextView valueText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_action;
        QualaNixFontTextView actionText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.profile_header_divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Each lookup above throws on null, so reaching the constructor means all eleven views
        // resolved and every @NonNull field really holds a view. The LinearLayout cast on the root
        // is the last check.
        return new ProfileHeaderBinding((LinearLayout) view,
                container,
                titleText,
                subtitleText,
                priceText,
                image,
                icon,
                labelText,
                detailText,
                valueText,
                actionText,
                divider);
    }
}
