/*
 * Builds a typed holder for a layout whose views already exist. The static bind method looks up
 * each required child by id under the given root, in a fixed order, and passes the results to the
 * private constructor, so a holder exists only once every child was found. The header child is
 * wrapped by TitleBinding.bind, and the other children are cast to their widget types. There is no
 * inflate method, so callers inflate the layout themselves and pass its root in.
 */
package br.com.qualanix.pet.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.TitleBinding;
import br.com.qualanix.qualanix.R;

/**
 * Binds the pet_onboarding_fragment_list layout: a title, a search field and the options list.
 */
public final class PetOnboardingFragmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBinding headerBinding;

    @NonNull
    public final RecyclerView petOnboardingListRecycler;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final View emptyStateLayout;

    /**
     * Private, so bind is the only way to create the holder; the constructor stores the views as
     * given, without checking them.
     */
    private PetOnboardingFragmentListBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBinding headerBinding, @NonNull RecyclerView petOnboardingListRecycler, @NonNull EditText searchField, @NonNull View emptyStateLayout) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.petOnboardingListRecycler = petOnboardingListRecycler;
        this.searchField = searchField;
        this.emptyStateLayout = emptyStateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // bind casts the root to ConstraintLayout, so a layout with another root type fails there
        // with a ClassCastException, not here.
        return rootView;
    }

    @NonNull
    public static PetOnboardingFragmentListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it tests the lookup. When a break leaves this block, id still
        // names the first child that was missing, and later children are not looked up. Example:
        // if the header is found but the recycler is not, id holds pet_onboarding_list_recycler
        // when the exception below is built.
        missingId: {
            id = R.id.pet_onboarding_list_header;
            View headerBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding_ == null) {
                break missingId;
            }
            TitleBinding headerBinding = TitleBinding.bind(headerBinding_);

            id = R.id.pet_onboarding_list_recycler;
            View petOnboardingListRecycler_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingListRecycler_ == null) {
                break missingId;
            }
            RecyclerView petOnboardingListRecycler = (RecyclerView) petOnboardingListRecycler_;

            id = R.id.pet_onboarding_list_search;
            View searchField_ = ViewBindings.findChildViewById(rootView, id);
            if (searchField_ == null) {
                break missingId;
            }
            EditText searchField = (EditText) searchField_;

            id = R.id.pet_onboarding_list_search_layout;
            View emptyStateLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout_ == null) {
                break missingId;
            }
            View emptyStateLayout = emptyStateLayout_;

            return new PetOnboardingFragmentListBinding((ConstraintLayout) rootView, headerBinding, petOnboardingListRecycler, searchField, emptyStateLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
