/*
 * Binds the fragment_module_products layout to eleven required final fields. These include an
 * EditText, two RecyclerViews, a ProgressBar and an included layout that is wrapped in its own
 * PetEmptySearchBinding. inflate turns the layout into a view tree and passes its root to bind,
 * which resolves the ids in a fixed order and builds the binding only when all of them are found.
 * Any checks that PetEmptySearchBinding.bind makes on the included layout happen inside that call,
 * not in this class's missing-id block.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;

public final class FragmentModuleProductsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the cast in bind guarantees it is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bottomLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout ccSearchFieldContainer;

    @NonNull
    public final EditText etSearchProduct;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout ccSuggestions;

    @NonNull
    public final RecyclerView rvSuggestionsList;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * A nested binding rather than a view. It wraps the root of the included layout found under
     * R.id.emptyState, and the included layout's own children are reached through it.
     */
    @NonNull
    public final PetEmptySearchBinding emptyState;

    @NonNull
    public final RecyclerView rvPetPreferencesProductsList;

    @NonNull
    public final ErrorSimpleView errorViewSimple;

    /**
     * Receives the views in field order. Several share a type (two ImageViews, two LinearLayouts,
     * two RecyclerViews), so swapping arguments of the same type would still compile but fill the
     * wrong fields.
     */
    private FragmentModuleProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomLayout, @NonNull TextView titleText, @NonNull LinearLayout ccSearchFieldContainer, @NonNull EditText etSearchProduct, @NonNull ImageView rightImage, @NonNull LinearLayout ccSuggestions, @NonNull RecyclerView rvSuggestionsList, @NonNull ProgressBar pbLoading, @NonNull PetEmptySearchBinding emptyState, @NonNull RecyclerView rvPetPreferencesProductsList, @NonNull ErrorSimpleView errorViewSimple) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.ccSearchFieldContainer = ccSearchFieldContainer;
        this.etSearchProduct = etSearchProduct;
        this.rightImage = rightImage;
        this.ccSuggestions = ccSuggestions;
        this.rvSuggestionsList = rvSuggestionsList;
        this.pbLoading = pbLoading;
        this.emptyState = emptyState;
        this.rvPetPreferencesProductsList = rvPetPreferencesProductsList;
        this.errorViewSimple = errorViewSimple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModuleProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so a non-null parent only supplies layout params, then
     * adds the root itself when attachToParent is true. That case needs a non-null parent.
     */
    @NonNull
    public static FragmentModuleProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_module_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup starts from rootView, so each view may sit at any depth beneath the root, not
     * only as a direct child.
     */
    @NonNull
    public static FragmentModuleProductsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomLayout;
            ImageView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.ccSearchFieldContainer;
            LinearLayout ccSearchFieldContainer = ViewBindings.findChildViewById(rootView, id);
            if (ccSearchFieldContainer == null) {
                break missingId;
            }
            id = R.id.etSearchProduct;
            EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (etSearchProduct == null) {
                break missingId;
            }
            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.ccSuggestions;
            LinearLayout ccSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (ccSuggestions == null) {
                break missingId;
            }
            id = R.id.rvSuggestionsList;
            RecyclerView rvSuggestionsList = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestionsList == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.emptyState;
            // Fetched as a plain View because only the id of the include is known at this level.
            // Its typed children are resolved by PetEmptySearchBinding.bind in the next step.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Bound at once, before the remaining lookups. This work is therefore done even if a
            // later view such as errorViewSimple turns out to be missing and the method throws.
            PetEmptySearchBinding emptyState = PetEmptySearchBinding.bind(emptyStateView);
            id = R.id.rvPetPreferencesProductsList;
            RecyclerView rvPetPreferencesProductsList = ViewBindings.findChildViewById(rootView, id);
            if (rvPetPreferencesProductsList == null) {
                break missingId;
            }
            id = R.id.errorViewSimple;
            ErrorSimpleView errorViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (errorViewSimple == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new FragmentModuleProductsBinding((LinearLayout) rootView, bottomLayout, titleText, ccSearchFieldContainer, etSearchProduct, rightImage, ccSuggestions, rvSuggestionsList, pbLoading, emptyState, rvPetPreferencesProductsList, errorViewSimple);
        }
        // If rvSuggestionsList is absent, id holds R.id.rvSuggestionsList, the message ends with
        // that resource name, and the views after it are never looked up.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
