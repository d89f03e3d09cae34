/*
 * Binds a card layout, whose root may be any View, to typed references for its action button,
 * container, icon, title and subtitle texts, and divider. The static bind looks up each child in a
 * fixed order and builds an instance only when all six are found; the private constructor just
 * stores them. Callers reach the views through the public final fields and reach the root through
 * getRoot, which fulfils the ViewBinding contract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.Button;

import app.ids.IdRes;

public final class CardActionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    private CardActionBinding(@NonNull View root, @NonNull Button actionButton,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull View divider) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardActionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being attempted, so a failed check can still report the first
        // missing view. For example, if the icon is absent, id equals IdRes.cardActionIcon when
        // control falls out of the nested ifs.
        int id;
        id = IdRes.cardActionButton;
        // findChildViewById searches beneath rootView, not rootView itself, and returns null when
        // nothing matches. A match of another type makes this cast throw ClassCastException.
        Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = IdRes.container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = IdRes.cardActionIcon;
                AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = IdRes.cardActionTitleText;
                    AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = IdRes.cardActionSubtitleText;
                        AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = IdRes.cardActionDivider;
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                return new CardActionBinding(rootView, actionButton, container, icon, titleText, subtitleText, divider);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name gives the exception
        // message a readable form of the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
