/*
 * Binds a title and a plain divider view from a layout inflated into a caller's container. inflate
 * adds the views to the parent, and bind then finds the title and then the divider beneath it.
 * bind keeps both views with the parent as root, or throws an exception naming the first missing
 * id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as a plain View, so a view of any class found under ViewIds.divider satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * The title comes before the divider here, the reverse of the field order, following the
     * lookup order in bind.
     */
    private TextDividerBinding(@NonNull final View rootView,
                               @NonNull final DesignSystemTextView title,
                               @NonNull final View divider) {
        this.rootView = rootView;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextDividerBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // If the title is missing, the divider is not searched, and the message then names
        // ViewIds.dividerText.
        missingId:
        {
            id = ViewIds.dividerText;
            final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.divider;
                final View divider = ViewBindings .findChildViewById(rootView, id);
                if (divider != null) {
                    return new TextDividerBinding(rootView, title,
                            divider);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextDividerBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent, so bind searches parent and keeps it as the root.
        inflater.inflate(LayoutIds.textDivider, parent);
        return bind(parent);
    }
}
