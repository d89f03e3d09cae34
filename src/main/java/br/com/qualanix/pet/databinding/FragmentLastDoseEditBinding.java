/*
 * Binds the views of the fragment_last_dose_edit layout to typed, final fields so callers reach
 * them without repeated lookups. Callers get an instance from an inflate overload, which inflates
 * the layout and passes its root to bind, or they call bind directly on a root inflated elsewhere.
 * bind looks up seven required children in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The root must be a LinearLayout, and the instance only
 * holds the references it was given.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentLastDoseEditBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clTitle;

    @NonNull
    public final ImageView ivLastDoseBackActionIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final MaterialCalendarView cvCalendar;

    @NonNull
    public final Button btnSaveLastDose;

    @NonNull
    public final ProgressBar pbLastDoseLoading;

    @NonNull
    public final ErrorSimpleView esvErrorView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is set once
     * and is non-null.
     */
    private FragmentLastDoseEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTitle, @NonNull ImageView ivLastDoseBackActionIcon, @NonNull TextView tvDate, @NonNull MaterialCalendarView cvCalendar, @NonNull Button btnSaveLastDose, @NonNull ProgressBar pbLastDoseLoading, @NonNull ErrorSimpleView esvErrorView) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivLastDoseBackActionIcon = ivLastDoseBackActionIcon;
        this.tvDate = tvDate;
        this.cvCalendar = cvCalendar;
        this.btnSaveLastDose = btnSaveLastDose;
        this.pbLastDoseLoading = pbLastDoseLoading;
        this.esvErrorView = esvErrorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static FragmentLastDoseEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false so that a given parent can still supply layout
     * params, then attaches by hand with addView only when asked. Passing true therefore needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentLastDoseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_last_dose_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up beneath rootView in declaration order. The labeled block lets any failed
     * lookup jump past the constructor call straight to the throw.
     */
    @NonNull
    public static FragmentLastDoseEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the first view
        // that was missing.
        int id;
        missingId: {
            id = R.id.clTitle;
            LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }
            id = R.id.ivLastDoseBackActionIcon;
            ImageView ivLastDoseBackActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLastDoseBackActionIcon == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.cvCalendar;
            MaterialCalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cvCalendar == null) {
                break missingId;
            }
            id = R.id.btnSaveLastDose;
            Button btnSaveLastDose = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveLastDose == null) {
                break missingId;
            }
            id = R.id.pbLastDoseLoading;
            ProgressBar pbLastDoseLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLastDoseLoading == null) {
                break missingId;
            }
            id = R.id.esvErrorView;
            ErrorSimpleView esvErrorView = ViewBindings.findChildViewById(rootView, id);
            if (esvErrorView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type would
            // fail here with ClassCastException.
            return new FragmentLastDoseEditBinding((LinearLayout) rootView, clTitle, ivLastDoseBackActionIcon, tvDate, cvCalendar, btnSaveLastDose, pbLastDoseLoading, esvErrorView);
        }
        // For example, if tvDate is absent, id still holds R.id.tvDate and getResourceName yields
        // a name of the form package:id/tvDate, which becomes the end of the exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
