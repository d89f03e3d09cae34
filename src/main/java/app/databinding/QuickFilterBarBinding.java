/*
 * Gives typed access to the quick_filter_bar layout's views. inflate adds the layout's children
 * straight into the given parent and then calls bind, which looks up the one required container
 * beneath it. The parent itself serves as the binding's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

/**
 * Binds the quick-filter bar's merge layout (quick_filter_bar): its children are inflated straight
 * into the given parent, which then serves as the root.
 */
public final class QuickFilterBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout quickFiltersContainer;

    private QuickFilterBarBinding(@NonNull View rootView, @NonNull LinearLayout quickFiltersContainer) {
        this.rootView = rootView;
        this.quickFiltersContainer = quickFiltersContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickFilterBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Having no attach flag, this two-argument inflate attaches the children to parent, as a
        // merge layout needs, so parent must be a real view group.
        inflater.inflate(R.layout.quick_filter_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static QuickFilterBarBinding bind(@NonNull View rootView) {
        int id = R.id.quickFiltersContainer;
        LinearLayout quickFiltersContainer = ViewBindings.findChildViewById(rootView, id);
        // A layout without the container fails here at bind time, naming the missing id, instead
        // of leaving a null field.
        if (quickFiltersContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new QuickFilterBarBinding(rootView, quickFiltersContainer);
    }
}
