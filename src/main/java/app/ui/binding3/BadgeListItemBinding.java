/*
 * Wraps one badge list item layout and exposes its badge, container, icon and three text views as
 * final fields, so callers need no id lookups. bind resolves each child from a root view in a
 * fixed order and either returns a complete binding or throws. inflate inflates the layout into a
 * parent and then binds that parent. Only bind calls the private constructor, which sets every
 * field once.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.badge.DesignSystemBadge;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class BadgeListItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemBadge badge;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final DesignSystemTextView primaryText;
    @NonNull
    public final DesignSystemTextView secondaryText;
    @NonNull
    public final DesignSystemTextView tertiaryText;

    private BadgeListItemBinding(@NonNull View rootView, @NonNull DesignSystemBadge badge,
            @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView icon,
            @NonNull DesignSystemTextView primaryText, @NonNull DesignSystemTextView secondaryText,
            @NonNull DesignSystemTextView tertiaryText) {
        this.rootView = rootView;
        this.badge = badge;
        this.container = container;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed. Lookups stop at the first missing view, so if both the badge
        // and the icon are absent, only the badge id is reported. ViewBindings.findChildViewById
        // searches the children of rootView, not rootView itself.
        missingId: {
            id = Ids.badgeId;
            // A view found under this id but of another type fails this cast with
            // ClassCastException, not with the missing-view message.
            DesignSystemBadge badge = (DesignSystemBadge) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = Ids.containerId;
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.iconId;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Ids.primaryTextId;
            DesignSystemTextView primaryText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = Ids.secondaryTextId;
            DesignSystemTextView secondaryText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = Ids.tertiaryTextId;
            DesignSystemTextView tertiaryText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            return new BadgeListItemBinding(rootView, badge, container, icon, primaryText,
                    secondaryText, tertiaryText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. An
        // id that is not a known resource makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the new views to parent. bind
        // then runs on parent, so getRoot returns the parent itself, not the inflated layout, and
        // the search covers every child of parent, including any added before this call.
        inflater.inflate(LayoutIds.badgeListItemLayout, parent);
        return bind(parent);
    }
}
