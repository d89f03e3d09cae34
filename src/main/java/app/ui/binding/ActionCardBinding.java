/*
 * Wraps the action card layout so callers reach its button, icon and caption as typed fields
 * instead of repeated id lookups. inflateInto adds the layout's views straight into a parent the
 * caller supplies, then hands that parent to bind. bind resolves each child by id and builds the
 * binding, so the parent itself becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;

public final class ActionCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignSystemButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final DesignSystemTextView captionView;

    private ActionCardBinding(
            @NonNull View rootView,
            @NonNull DesignSystemButton actionButton,
            @NonNull AppCompatImageView iconView,
            @NonNull DesignSystemTextView captionView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionCardBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail here, with the message parent, before
        // inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so bind must then search
        // parent for the card's children.
        inflater.inflate(R.layout.action_card, parent);

        return bind(parent);
    }

    @NonNull
    public static ActionCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        id = R.id.action_button;
        DesignSystemButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.action_icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.caption_view;
                DesignSystemTextView captionView = ViewBindings.findChildViewById(rootView, id);
                if (captionView != null) {
                    return new ActionCardBinding(rootView, actionButton, iconView, captionView);
                }
            }
        }
        // id still holds the last id tried, e.g. action_icon_view when the button was found but
        // the icon was not, so the message names that view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
