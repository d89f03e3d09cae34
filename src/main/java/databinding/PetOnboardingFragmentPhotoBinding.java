/*
 * Binds the pet photo step: a ConstraintLayout root with an included header layout, the photo
 * image, and the pick and update buttons. bind searches for the four ids in order, wraps the
 * included root in its own binding and casts the others. On the first missing id it throws
 * NullPointerException carrying that id's resource name. Every field is final, so a binding always
 * refers to the views it was built with.
 */
package databinding;

import android.view.View;
import br.com.qualanix.pet.databinding.PetOnboardingHeaderBinding;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the pet_onboarding_fragment_photo layout: the photo, its pick and update buttons and a footer title.
 */
public final class PetOnboardingFragmentPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the header binding although it is found under the photo footer id; its child views
     * are reached through this binding.
     */
    @NonNull
    public final PetOnboardingHeaderBinding footerBinding;

    @NonNull
    public final ImageView petOnboardingPhotoImage;

    @NonNull
    public final Button petOnboardingPhotoButtonPick;

    @NonNull
    public final Button petOnboardingPhotoButtonUpdate;

    private PetOnboardingFragmentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull PetOnboardingHeaderBinding footerBinding, @NonNull ImageView petOnboardingPhotoImage, @NonNull Button petOnboardingPhotoButtonPick, @NonNull Button petOnboardingPhotoButtonUpdate) {
        this.rootView = rootView;
        this.footerBinding = footerBinding;
        this.petOnboardingPhotoImage = petOnboardingPhotoImage;
        this.petOnboardingPhotoButtonPick = petOnboardingPhotoButtonPick;
        this.petOnboardingPhotoButtonUpdate = petOnboardingPhotoButtonUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetOnboardingFragmentPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The included footer is looked up first, so when several views are missing, the error
            // names the footer before the image or the buttons.
            id = R.id.pet_onboarding_photo_footer;
            View footerBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (footerBinding_ == null) {
                break missingId;
            }
            // Wrapping happens before the image is searched for, so any failure while binding the
            // header surfaces ahead of the later lookups.
            PetOnboardingHeaderBinding footerBinding = PetOnboardingHeaderBinding.bind(footerBinding_);

            id = R.id.pet_onboarding_photo_image;
            View petOnboardingPhotoImage_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingPhotoImage_ == null) {
                break missingId;
            }
            ImageView petOnboardingPhotoImage = (ImageView) petOnboardingPhotoImage_;

            id = R.id.pet_onboarding_photo_button_pick;
            View petOnboardingPhotoButtonPick_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingPhotoButtonPick_ == null) {
                break missingId;
            }
            // Both buttons are cast to Button, so a view of another class under either id throws
            // ClassCastException at this point.
            Button petOnboardingPhotoButtonPick = (Button) petOnboardingPhotoButtonPick_;

            id = R.id.pet_onboarding_photo_button_update;
            View petOnboardingPhotoButtonUpdate_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingPhotoButtonUpdate_ == null) {
                break missingId;
            }
            Button petOnboardingPhotoButtonUpdate = (Button) petOnboardingPhotoButtonUpdate_;

            // Reached only when all four ids were found; the cast requires a ConstraintLayout
            // root.
            return new PetOnboardingFragmentPhotoBinding((ConstraintLayout) rootView, footerBinding, petOnboardingPhotoImage, petOnboardingPhotoButtonPick, petOnboardingPhotoButtonUpdate);
        }
        // Only a break reaches here, with id naming the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
