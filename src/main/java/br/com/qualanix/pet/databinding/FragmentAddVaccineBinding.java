/*
 * Binds the add-vaccine layout, whose only required view is the rvGroupModules RecyclerView.
 * inflate passes the inflated root to bind, which returns the binding, or throws a
 * NullPointerException naming that id when the view is absent.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentAddVaccineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGroupModules;

    private FragmentAddVaccineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGroupModules) {
        this.rootView = rootView;
        this.rvGroupModules = rvGroupModules;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout params are not built from one, and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own view even when a parent is
        // given; it is attached by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_vaccine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddVaccineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvGroupModules;
            RecyclerView rvGroupModules = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupModules == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentAddVaccineBinding((LinearLayout) rootView, rvGroupModules);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
