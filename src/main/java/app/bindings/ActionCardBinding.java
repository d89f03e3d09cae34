/*
 * Holds typed references to an action card's button, image and two text views so callers avoid
 * repeated id lookups. bind resolves each child under a given root, and either builds the holder
 * or throws naming the first id it could not find. inflate adds the layout's views to a parent and
 * then runs bind on that parent. The fields are set once in the private constructor, so a binding
 * never changes after bind returns.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.StringIds;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignSystemButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final DesignSystemTextView title;

    @NonNull
    public final DesignSystemTextView subtitle;

    private ActionCardBinding(@NonNull View rootView,
                              @NonNull DesignSystemButton actionButton,
                              @NonNull AppCompatImageView icon,
                              @NonNull DesignSystemTextView title,
                              @NonNull DesignSystemTextView subtitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order: button, image, title, then subtitle. The first null jumps past
     * the return, so later views are never looked up. The explicit casts throw ClassCastException
     * if a view with the id exists but has another class.
     */
    @NonNull
    public static ActionCardBinding bind(@NonNull View view) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = ViewIds.actionButton;
            final DesignSystemButton actionButton = (DesignSystemButton) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.thumbnail;
            final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = ViewIds.cardTitle;
            final DesignSystemTextView title = (DesignSystemTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = ViewIds.cardSubtitle;
            final DesignSystemTextView subtitle = (DesignSystemTextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ActionCardBinding(view, actionButton, icon, title, subtitle);
        }
        // Reached only through a break, when id holds the failing lookup's id. getResourceName
        // turns that id into the package:type/entry name shown in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not checked at runtime, so this check makes a null parent fail before
        // the inflater is called, with a short message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the inflater attaches the new views to it. bind therefore runs on
        // parent, and the binding's root is parent itself, not the inflated layout.
        inflater.inflate(StringIds.actionCard, parent);
        return bind(parent);
    }
}
