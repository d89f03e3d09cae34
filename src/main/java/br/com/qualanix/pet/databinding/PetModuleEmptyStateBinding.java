/*
 * Binds the pet_module_empty_state layout: an avatar image, a title, a description and a button
 * under a LinearLayout root. inflate builds the tree and calls bind, which resolves the four
 * children in order and wraps them with the root. The root is stored twice, as rootView and as
 * container. A missing child stops binding with an exception naming its ID.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.qualanix.R;

public final class PetModuleEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; the constructor has no separate parameter for it.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DesignSystemAvatar image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button button;

    private PetModuleEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemAvatar image, @NonNull TextView title, @NonNull TextView description, @NonNull Button button) {
        this.rootView = rootView;
        this.container = rootView;
        this.image = image;
        this.title = title;
        this.description = description;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetModuleEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetModuleEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false during inflation; if attachToParent is true, the root is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pet_module_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetModuleEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup is typed as DesignSystemAvatar, so the view with this ID must be that
            // component or a subclass, or the assignment throws ClassCastException.
            id = R.id.image;
            DesignSystemAvatar image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The button ID is also used by other layouts; the lookup searches only under
            // rootView, so each binding gets the button from its own tree.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new PetModuleEmptyStateBinding((LinearLayout) rootView, image, title, description, button);
        }
        // id holds whichever of image, title, description or button was absent first.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
