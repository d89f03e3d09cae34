/*
 * Wraps an avatar-selector view tree and exposes its selector widget along with nested bindings
 * for a card and a footer. bind looks up the three children in order, wraps the card with
 * CardBaseBinding.bind and the footer with RootLayoutBinding.bind, and throws on the first one it
 * cannot find. inflate adds the layout's views under a parent and then binds that parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector;
import res.LayoutIds;
import res.ViewIds;

public final class AvatarSelectorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignSystemAvatarSelector avatarSelector;

    @NonNull
    public final CardBaseBinding cardBinding;

    @NonNull
    public final RootLayoutBinding footerBinding;

    private AvatarSelectorBinding(@NonNull View rootView,
            @NonNull DesignSystemAvatarSelector avatarSelector,
            @NonNull CardBaseBinding cardBinding,
            @NonNull RootLayoutBinding footerBinding) {
        this.rootView = rootView;
        this.avatarSelector = avatarSelector;
        this.cardBinding = cardBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static AvatarSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID that was not
        // found, which skips the return and reaches the error path below.
        missingId: {
            id = ViewIds.avatarSelector;
            DesignSystemAvatarSelector avatarSelector = (DesignSystemAvatarSelector) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarSelector == null) {
                break missingId;
            }

            id = ViewIds.cardBinding;
            View card = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            // This runs before the footer lookup. If a view inside the card is missing,
            // CardBaseBinding.bind throws first, and the message names the card's inner ID rather
            // than the footer's.
            CardBaseBinding cardBinding = CardBaseBinding.bind(card);

            id = ViewIds.footerBinding;
            View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            RootLayoutBinding footerBinding = RootLayoutBinding.bind(footer);

            return new AvatarSelectorBinding(rootView, avatarSelector, cardBinding, footerBinding);
        }
        // Turns the failing ID into its full resource name (package:type/entry) for the message.
        // For example, a missing footer reports the resource name of ViewIds.footerBinding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvatarSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        int resId = LayoutIds.avatarSelector;
        // The two-argument inflate attaches the new views to parent. The binding's root is
        // therefore parent itself, and bind searches parent's children.
        inflater.inflate(resId, parent);
        return AvatarSelectorBinding.bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
