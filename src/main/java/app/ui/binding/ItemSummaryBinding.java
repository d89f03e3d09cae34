/*
 * Binds the item_summary layout, which has no root of its own. inflateInto inflates it straight
 * into the given parent, then bind looks up the item_container, icon, headline_text and
 * caption_text children inside that parent. The class has no single-argument inflate and no
 * getRootLayout. The root field is typed as View because it is whatever view was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ItemSummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * Holds the view passed to bind. Through inflateInto, this is the caller's parent ViewGroup,
     * not a view created from this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    @NonNull
    public final QualaNixFontTextView titleText;

    private ItemSummaryBinding(@NonNull View rootView,
            @NonNull LinearLayout container, @NonNull AppCompatImageView iconImage,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemSummaryBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.item_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = AppResources.IdIds.icon;
            // The icon id is cast to AppCompatImageView here, so the layout must supply that class
            // or a subclass under this id.
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                // headline_text fills titleText and, below, caption_text fills subtitleText.
                id = AppResources.IdIds.headline_text;
                QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings
                        .findChildViewById(view, id);
                if (titleText != null) {
                    id = AppResources.IdIds.caption_text;
                    QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings
                            .findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The view is stored as given with no cast, so any View that contains the
                        // four children is accepted as the root.
                        return new ItemSummaryBinding(view, container, iconImage,
                                titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The layout is merged into the parent, which then serves as the root.
    @NonNull
    public static ItemSummaryBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // viewGroup is annotated NonNull but is still checked. A null parent throws
        // NullPointerException with the message "parent" before any inflation.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so they are
            // already its children when bind searches it.
            layoutInflater.inflate(AppResources.LayoutIds.item_summary, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public View getRoot() {
        // Returns the parent that was bound, which callers also hold.
        return this.rootView;
    }
}
