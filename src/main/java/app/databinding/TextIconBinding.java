/*
 * Binds a title, an icon image, a divider, a subtitle and footer text for a layout that inflate
 * attaches into a caller's parent. inflate adds the views to the parent and passes the parent to
 * bind, so the parent becomes the binding's root. bind finds the five children in order. If any
 * lookup returns null, it throws a NullPointerException naming the first missing id.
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

public final class TextIconBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final QualaNixFontTextView footerText;

    @NonNull
    public final QualaNixImageView iconImage;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView titleText;

    private TextIconBinding(@NonNull View rootView, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixImageView iconImage, @NonNull View divider,
            @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextIconBinding bind(@NonNull View rootView) {
        // Lookup order is titleText, iconImage, divider, subtitleText, footerText; id tracks the
        // current step so the error names the first absent one.
        int id = ViewIds.textIconTitleText;

        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.textIconIconImage;

            QualaNixImageView iconImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ViewIds.textIconDivider;

                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds.textIconSubtitleText;

                    QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ViewIds.textIconFooterText;

                        QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (footerText != null) {
                            // rootView is stored uncast, since after inflate it is the parent
                            // ViewGroup rather than a view from this layout.
                            return new TextIconBinding(rootView, titleText, iconImage, divider, subtitleText, footerText);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent at run time despite the annotation, failing before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to it. Its
        // return value, the parent, is not needed because bind receives the parent directly.
        inflater.inflate(LayoutIds.textIcon, parent);
        return bind(parent);
    }
}
