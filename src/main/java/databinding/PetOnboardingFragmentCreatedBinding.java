/*
 * Binds the screen shown after a pet is created: a ConstraintLayout root, a photo image and two
 * texts. bind looks up the three ids in turn, casts each found view to its type, and throws
 * NullPointerException naming the first missing id. The field names differ from the ids:
 * subtitleText holds the view with the created-name id, and footerText holds the one with the
 * created-message id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the pet_onboarding_fragment_created layout: the new pet's photo, name and message.
 */
public final class PetOnboardingFragmentCreatedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView petOnboardingCreatedPhoto;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    private PetOnboardingFragmentCreatedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView petOnboardingCreatedPhoto, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.petOnboardingCreatedPhoto = petOnboardingCreatedPhoto;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetOnboardingFragmentCreatedBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the view that was not
        // found.
        missingId: {
            id = R.id.pet_onboarding_created_photo;
            View petOnboardingCreatedPhoto_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingCreatedPhoto_ == null) {
                break missingId;
            }
            // The cast comes only after the null check; a view of another class under this id
            // throws ClassCastException here instead of producing the missing-view message.
            ImageView petOnboardingCreatedPhoto = (ImageView) petOnboardingCreatedPhoto_;

            id = R.id.pet_onboarding_created_name;
            View subtitleText_ = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText_ == null) {
                break missingId;
            }
            TextView subtitleText = (TextView) subtitleText_;

            id = R.id.pet_onboarding_created_message;
            View footerText_ = ViewBindings.findChildViewById(rootView, id);
            if (footerText_ == null) {
                break missingId;
            }
            TextView footerText = (TextView) footerText_;

            // Reached only when all three views were found; the root must be a ConstraintLayout
            // for this cast to succeed.
            return new PetOnboardingFragmentCreatedBinding((ConstraintLayout) rootView, petOnboardingCreatedPhoto, subtitleText, footerText);
        }
        // Only a break reaches this point, and id still holds the id that failed, for example the
        // created-message id when the photo and name were both present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
