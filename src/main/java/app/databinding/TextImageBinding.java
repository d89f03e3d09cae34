/*
 * Binds a title, an icon image and a subtitle. inflate attaches the layout into a parent and then
 * binds against that parent. bind looks up the three children by id in order and builds the
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final QualaNixImageView iconImage;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView titleText;

    private TextImageBinding(@NonNull View rootView, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixImageView iconImage, @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextImageBinding bind(@NonNull View rootView) {
        // Order is titleText, iconImage, subtitleText. The two texts share a type, so swapping
        // their lookups or constructor arguments compiles without warning.
        int id = ViewIds.textImageTitleText;

        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.textImageIconImage;

            QualaNixImageView iconImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ViewIds.textImageSubtitleText;

                QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // No cast of the root happens, so bind accepts any View as root.
                    return new TextImageBinding(rootView, titleText, iconImage, subtitleText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.textImage, parent);
        // The parent becomes the binding's root, so getRoot returns the caller's ViewGroup, not a
        // view created from this layout.
        return bind(parent);
    }
}
