/*
 * Binds the fragment_pet_preferences_added_products layout to seven final fields, two of which are
 * nested bindings for included layouts. These are PetModuleEmptyStateBinding and
 * PetModuleQuestionsItemBinding. One field, button, must sit inside clAddedProductsContainer.
 * inflate inflates the layout and passes the root to bind, which resolves the ids in field order,
 * binds each included layout as soon as its root is found, and throws with the first missing id's
 * name. Because button is looked up last and only within the container, the container lookup must
 * succeed before it.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;

public final class FragmentPetPreferencesAddedProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ErrorSimpleView esvModuleProductsError;

    /**
     * A nested binding wrapping the included layout found under R.id.includedState rather than a
     * plain view.
     */
    @NonNull
    public final PetModuleEmptyStateBinding includedState;

    @NonNull
    public final LinearLayout clAddedProductsContainer;

    /**
     * A second nested binding, built from the view found under R.id.includedItem.
     */
    @NonNull
    public final PetModuleQuestionsItemBinding includedItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button button;

    /**
     * Private, so instances exist only after bind has checked every view and both nested bindings
     * have been created.
     */
    private FragmentPetPreferencesAddedProductsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading, @NonNull ErrorSimpleView esvModuleProductsError, @NonNull PetModuleEmptyStateBinding includedState, @NonNull LinearLayout clAddedProductsContainer, @NonNull PetModuleQuestionsItemBinding includedItem, @NonNull RecyclerView recyclerView, @NonNull Button button) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.esvModuleProductsError = esvModuleProductsError;
        this.includedState = includedState;
        this.clAddedProductsContainer = clAddedProductsContainer;
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPetPreferencesAddedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off so a non-null parent only supplies layout params, and attaches
     * through addView when asked. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static FragmentPetPreferencesAddedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pet_preferences_added_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Apart from button, every lookup starts from rootView. The two included layouts are bound in
     * place as they are found, in the middle of the sequence.
     */
    @NonNull
    public static FragmentPetPreferencesAddedProductsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.esvModuleProductsError;
            ErrorSimpleView esvModuleProductsError = ViewBindings.findChildViewById(rootView, id);
            if (esvModuleProductsError == null) {
                break missingId;
            }
            id = R.id.includedState;
            // Fetched as a plain View and bound by PetModuleEmptyStateBinding.bind just below.
            // That call runs before the later lookups, so it happens even when this method goes on
            // to throw.
            View includedStateView = ViewBindings.findChildViewById(rootView, id);
            if (includedStateView == null) {
                break missingId;
            }
            PetModuleEmptyStateBinding includedState = PetModuleEmptyStateBinding.bind(includedStateView);
            id = R.id.clAddedProductsContainer;
            LinearLayout clAddedProductsContainer = ViewBindings.findChildViewById(rootView, id);
            if (clAddedProductsContainer == null) {
                break missingId;
            }
            id = R.id.includedItem;
            View includedItemView = ViewBindings.findChildViewById(rootView, id);
            if (includedItemView == null) {
                break missingId;
            }
            // Like includedState, this is bound before the remaining lookups run.
            PetModuleQuestionsItemBinding includedItem = PetModuleQuestionsItemBinding.bind(includedItemView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.button;
            // Searches only beneath clAddedProductsContainer, not from the root, so a view with
            // R.id.button placed elsewhere in the layout still counts as missing here. The
            // container was found earlier, so it is non-null at this point.
            Button button = ViewBindings.findChildViewById(clAddedProductsContainer, id);
            if (button == null) {
                break missingId;
            }
            return new FragmentPetPreferencesAddedProductsBinding((LinearLayout) rootView, pbLoading, esvModuleProductsError, includedState, clAddedProductsContainer, includedItem, recyclerView, button);
        }
        // If the button is missing, id holds R.id.button and the message names it, even though the
        // search was limited to the container.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
