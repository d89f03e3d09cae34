/*
 * Connects an inflated avatar-and-title layout to typed fields, so callers reach the image and
 * text views without looking them up again. inflate adds the layout's views into the given parent
 * and then passes that parent to bind. bind looks up each required child by id in a fixed order
 * and either builds the binding or throws an exception naming the first missing id. The binding
 * only holds references and creates no views itself.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.avatar.AvatarImage;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarImage avatar;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * Private, so instances come only from bind, which passes in views it has already found.
     */
    private AvatarTextBinding(@NonNull final View rootView,
                              @NonNull final AvatarImage avatar,
                              @NonNull final DesignSystemTextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarTextBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // The avatar is looked up first, then the title, and a null at either step skips the
        // return and falls out to the throw below. Example: if the avatar is found but the title
        // is not, id is left at ViewIds.avatarImageText and the message names that resource.
        missingId:
        {
            id = ViewIds.avatarImage;
            final AvatarImage avatar = ViewBindings .findChildViewById(rootView, id);
            if (avatar != null) {
                id = ViewIds.avatarImageText;
                final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                if (title != null) {
                    return new AvatarTextBinding(rootView,
                            avatar, title);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so parent itself is the root
        // passed to bind.
        inflater.inflate(LayoutIds.avatarText, parent);
        return bind(parent);
    }
}
