/*
 * Binds the item_header layout, a LinearLayout root with a divider, an icon and two text views,
 * all required. bind fetches divider, icon, title_text and subtitle_text in that order. It throws
 * naming the first one that is absent, and otherwise wraps the four views together with the root.
 * The inflate methods create the layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final QualaNixImageView icon;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    @NonNull
    public final QualaNixFontTextView titleText;

    private ItemHeaderBinding(@NonNull LinearLayout rootLayout,
            @NonNull View divider, @NonNull QualaNixImageView icon,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.divider;
        // The divider is kept as a plain View with no cast, so a view of any type under this id is
        // accepted.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = AppResources.IdIds.icon;
            // The remaining children are cast to exact classes. A view of another type under one
            // of these ids throws ClassCastException instead of the missing-view exception.
            QualaNixImageView icon = (QualaNixImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = AppResources.IdIds.title_text;
                QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = AppResources.IdIds.subtitle_text;
                    QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings
                            .findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The root is cast to LinearLayout; any other root type fails here after
                        // all four children were found.
                        return new ItemHeaderBinding((LinearLayout) view, divider, icon,
                                titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false, so attaching depends only on the attachToParent flag below.
        View root = layoutInflater.inflate(AppResources.LayoutIds.item_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        // Typed LinearLayout root; getRoot returns the same instance as a View.
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
