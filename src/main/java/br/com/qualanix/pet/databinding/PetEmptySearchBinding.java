/*
 * Binds the pet_empty_search layout: a LinearLayout root that holds one required message text
 * view, reachable both as the root and as container.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class PetEmptySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from rootView in the constructor, so container and getRoot return the same view object.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvEmptyStateMessage;

    private PetEmptySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyStateMessage) {
        this.rootView = rootView;
        this.container = rootView;
        this.tvEmptyStateMessage = tvEmptyStateMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_empty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetEmptySearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only this child needs a lookup; the root is the view passed in and is cast rather
            // than searched for.
            id = R.id.tvEmptyStateMessage;
            TextView tvEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyStateMessage == null) {
                break missingId;
            }
            return new PetEmptySearchBinding((LinearLayout) rootView, tvEmptyStateMessage);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // Reached only when tvEmptyStateMessage is absent, since it is the single lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
