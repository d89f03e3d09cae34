/*
 * Binds a layout holding two image views and a label text to typed fields; the root may be any
 * View type. bind looks up the left icon, the right icon and then the label, and throws naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ids.IdRes;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView labelText;

    private ImageTextBinding(@NonNull View root, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView labelText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the failure path can report it. If only
        // labelText is missing, the message names IdRes.labelText.
        int id;
        id = IdRes.leftIcon;
        AppCompatImageView leftIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
            id = IdRes.rightIcon;
            AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
                id = IdRes.labelText;
                AppCompatTextView labelText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    // rootView is stored without a cast, so any View type is accepted as the root.
                    return new ImageTextBinding(rootView, leftIcon, rightIcon, labelText);
                }
            }
        }
        // Reached from whichever of the three checks failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
