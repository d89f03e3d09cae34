/*
 * Uses the same bind pattern for a two-part screen. bind finds the header child and wraps it
 * through PetOnboardingHeaderBinding.bind, which in turn requires that header's own title child.
 * It then finds the recycler and casts it. The binding is built only when both lookups succeed;
 * otherwise it throws with the missing id's resource name. Callers inflate the layout themselves
 * and pass its root.
 */
package br.com.qualanix.pet.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the pet_onboarding_fragment_options layout: a header over a grid of options.
 */
public final class PetOnboardingFragmentOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PetOnboardingHeaderBinding headerBinding;

    @NonNull
    public final RecyclerView petOnboardingOptionsRecycler;

    private PetOnboardingFragmentOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull PetOnboardingHeaderBinding headerBinding, @NonNull RecyclerView petOnboardingOptionsRecycler) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.petOnboardingOptionsRecycler = petOnboardingOptionsRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetOnboardingFragmentOptionsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing child. A
        // header that lacks its title fails inside PetOnboardingHeaderBinding.bind instead, and
        // that call reports pet_onboarding_header_title.
        missingId: {
            id = R.id.pet_onboarding_options_header;
            View headerBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding_ == null) {
                break missingId;
            }
            PetOnboardingHeaderBinding headerBinding = PetOnboardingHeaderBinding.bind(headerBinding_);

            id = R.id.pet_onboarding_options_recycler;
            View petOnboardingOptionsRecycler_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingOptionsRecycler_ == null) {
                break missingId;
            }
            RecyclerView petOnboardingOptionsRecycler = (RecyclerView) petOnboardingOptionsRecycler_;

            return new PetOnboardingFragmentOptionsBinding((ConstraintLayout) rootView, headerBinding, petOnboardingOptionsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
