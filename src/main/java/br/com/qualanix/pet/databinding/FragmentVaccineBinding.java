/*
 * Binds the fragment_vaccine layout: a loading bar, an error view, a list, a container and two
 * included sub-layouts, each sub-layout wrapped in its own binding class. inflate builds the views
 * and calls bind. bind looks up each child by ID in a fixed order, wraps the included roots in
 * VaccineEmptyStateBinding and VaccineFooterBinding, and stores everything in final fields. The
 * first absent view aborts binding with an exception naming its ID.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;

public final class FragmentVaccineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ErrorSimpleView esvVaccineError;

    /**
     * Nested binding for an included layout; the views inside it are reached through this object,
     * not as direct fields of this class.
     */
    @NonNull
    public final VaccineEmptyStateBinding includedState;

    @NonNull
    public final LinearLayout nsvVaccinesContainer;

    @NonNull
    public final RecyclerView rvVaccine;

    @NonNull
    public final VaccineFooterBinding includedFooter;

    private FragmentVaccineBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading, @NonNull ErrorSimpleView esvVaccineError, @NonNull VaccineEmptyStateBinding includedState, @NonNull LinearLayout nsvVaccinesContainer, @NonNull RecyclerView rvVaccine, @NonNull VaccineFooterBinding includedFooter) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.esvVaccineError = esvVaccineError;
        this.includedState = includedState;
        this.nsvVaccinesContainer = nsvVaccinesContainer;
        this.rvVaccine = rvVaccine;
        this.includedFooter = includedFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives only layout params here; attaching happens in the next step, and that
        // step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vaccine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVaccineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.esvVaccineError;
            ErrorSimpleView esvVaccineError = ViewBindings.findChildViewById(rootView, id);
            if (esvVaccineError == null) {
                break missingId;
            }
            id = R.id.includedState;
            // An included layout is looked up as a plain View, because the ID set on an include
            // tag is applied to the included root; the view is then passed to the nested binding
            // class.
            View includedStateView = ViewBindings.findChildViewById(rootView, id);
            if (includedStateView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any failure inside the nested bind is raised
            // ahead of the checks for nsvVaccinesContainer and the views after it.
            VaccineEmptyStateBinding includedState = VaccineEmptyStateBinding.bind(includedStateView);
            id = R.id.nsvVaccinesContainer;
            LinearLayout nsvVaccinesContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvVaccinesContainer == null) {
                break missingId;
            }
            id = R.id.rvVaccine;
            RecyclerView rvVaccine = ViewBindings.findChildViewById(rootView, id);
            if (rvVaccine == null) {
                break missingId;
            }
            id = R.id.includedFooter;
            View includedFooterView = ViewBindings.findChildViewById(rootView, id);
            if (includedFooterView == null) {
                break missingId;
            }
            VaccineFooterBinding includedFooter = VaccineFooterBinding.bind(includedFooterView);
            return new FragmentVaccineBinding((LinearLayout) rootView, pbLoading, esvVaccineError, includedState, nsvVaccinesContainer, rvVaccine, includedFooter);
        }
        // Reached only through a break, with id set to the lookup that returned null; for example,
        // a layout lacking rvVaccine yields a message naming rvVaccine.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
