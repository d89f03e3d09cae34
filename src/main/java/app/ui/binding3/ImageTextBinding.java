/*
 * Binds an image-and-text layout with left and right icons, a title and a subtitle, and keeps them
 * as final fields. bind finds the four views in order and throws on the first one missing. inflate
 * attaches the layout to a parent and binds the parent, whose view becomes the binding's root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final DesignSystemTextView titleText;
    @NonNull
    public final DesignSystemTextView subtitleText;

    private ImageTextBinding(@NonNull View rootView, @NonNull AppCompatImageView iconLayout,
            @NonNull AppCompatImageView rightIcon, @NonNull DesignSystemTextView titleText,
            @NonNull DesignSystemTextView subtitleText) {
        this.rootView = rootView;
        this.leftIcon = iconLayout;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run left icon, right icon, title, then subtitle. The first null breaks out with
        // id still holding that view's id, so only one missing view is ever reported.
        missingId: {
            id = Ids.leftIconId;
            AppCompatImageView iconLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = Ids.rightIconId;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = Ids.titleTextId;
            DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.subtitleTextId;
            DesignSystemTextView subtitleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ImageTextBinding(rootView, iconLayout, rightIcon, titleText, subtitleText);
        }
        // id names the failed lookup; getResourceName makes the exception message readable, or
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. bind(parent) then finds the
        // children under parent, so getRoot returns parent.
        inflater.inflate(LayoutIds.imageTextLayout, parent);
        return bind(parent);
    }
}
