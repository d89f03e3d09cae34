/*
 * Binds a header whose root can be any View that callers find and pass in. bind requires one
 * TextView child under pet_onboarding_header_title; without it, bind throws a NullPointerException
 * carrying that id's resource name. PetOnboardingFragmentOptionsBinding reaches this class through
 * its own bind.
 */
package br.com.qualanix.pet.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds an included header that shows one title.
 */
public final class PetOnboardingHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    private PetOnboardingHeaderBinding(@NonNull View rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PetOnboardingHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_onboarding_header_title;
            View title_ = ViewBindings.findChildViewById(rootView, id);
            if (title_ == null) {
                break missingId;
            }
            TextView title = (TextView) title_;

            // The cast to View changes nothing. Unlike the other bindings here, the root keeps its
            // plain View type, so no particular root class is required.
            return new PetOnboardingHeaderBinding((View) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
