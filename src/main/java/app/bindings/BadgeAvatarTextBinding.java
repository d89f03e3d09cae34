/*
 * Gives typed access to the badge, avatar and title views of a layout that is inflated straight
 * into a caller's container. inflate attaches the layout's views to the parent. bind then resolves
 * badge, avatar and title by id, in that order, beneath the parent and wraps them with the parent
 * as the root. Any missing view stops binding with an exception naming its resource id, so a
 * returned binding holds all three references.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.designsystem.badge.DesignSystemBadge;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeAvatarTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignSystemAvatar avatar;

    @NonNull
    public final DesignSystemBadge badge;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * Parameters come in badge, avatar, title order, not in the order the fields are declared.
     * Arguments are matched by position, so keep bind's constructor call in step with this order.
     */
    private BadgeAvatarTextBinding(@NonNull final View rootView,
                                   @NonNull final DesignSystemBadge badge,
                                   @NonNull final DesignSystemAvatar avatar,
                                   @NonNull final DesignSystemTextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeAvatarTextBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // A failed lookup at any depth drops to the break and then to the throw. With the badge
        // and avatar present but no text view, the message names ViewIds.avatarText.
        missingId:
        {
            id = ViewIds.badge;
            final DesignSystemBadge badge = ViewBindings .findChildViewById(rootView, id);
            if (badge != null) {
                id = ViewIds.avatar;
                final DesignSystemAvatar avatar = ViewBindings .findChildViewById(rootView, id);
                if (avatar != null) {
                    id = ViewIds.avatarText;
                    final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                    if (title != null) {
                        return new BadgeAvatarTextBinding(rootView, badge, avatar,
                                title);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BadgeAvatarTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent here, which is why parent, not a separately inflated
        // root, is bound.
        inflater.inflate(LayoutIds.badgeAvatarText, parent);
        return bind(parent);
    }
}
