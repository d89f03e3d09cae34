/*
 * Binds the pet_module_questions_item layout, with an avatar image, a title and a progress bar
 * under a LinearLayout root that is also exposed as container. inflate builds the views and calls
 * bind, which looks up the three children in order and builds the binding only when all are
 * present. Otherwise it throws with the name of the first missing ID.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.qualanix.R;

public final class PetModuleQuestionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias for the root: the constructor assigns rootView to it, so both fields refer to one
     * view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DesignSystemAvatar image;

    @NonNull
    public final TextView title;

    /**
     * Required by bind like the other children, so the layout must contain it even if it is not
     * shown.
     */
    @NonNull
    public final ProgressBar progressBar;

    private PetModuleQuestionsItemBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemAvatar image, @NonNull TextView title, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = rootView;
        this.image = image;
        this.title = title;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetModuleQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetModuleQuestionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here; attaching is done manually below only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.pet_module_questions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetModuleQuestionsItemBinding bind(@NonNull View rootView) {
        int id;
        // The order image, title, progressBar decides which ID the error names when more than one
        // is missing; with image and progressBar both absent, image is reported.
        missingId: {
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
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new PetModuleQuestionsItemBinding((LinearLayout) rootView, image, title, progressBar);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
