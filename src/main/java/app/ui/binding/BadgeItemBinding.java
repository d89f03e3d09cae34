/*
 * Gives typed access to the badge item layout's icon, title and subtitle views, with its root
 * frame exposed through two fields. inflate builds the layout against an optional parent,
 * optionally attaches it, then delegates to bind. bind looks each child up by id and throws,
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout badgeLayout;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    private BadgeItemBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull FrameLayout badgeLayout,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root while false keeps it
        // detached. Attaching is done below only when asked, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.badge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        id = R.id.badge_icon_view;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            // Assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            FrameLayout badgeLayout = (FrameLayout) rootView;
            id = R.id.badge_title_text;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.badge_subtitle_text;
                QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new BadgeItemBinding((FrameLayout) rootView, iconView, badgeLayout, titleText, subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
