/*
 * Holds the views of the frequency-edit screen: title and label texts, an input field, a unit
 * list, a save button, a progress bar and an error view. The one-argument inflate forwards to the
 * three-argument form with no parent and no attach. That form inflates detached and hands the root
 * to bind. bind resolves the seven children in the same order as the constructor parameters and
 * throws a NullPointerException naming the first one missing, so a returned binding has every
 * field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentFrequencyEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFrequencyTitle;

    @NonNull
    public final TextView tvFrequencyLabel;

    @NonNull
    public final EditText etFrequency;

    @NonNull
    public final RecyclerView rvFrequencyUnit;

    @NonNull
    public final Button btnSaveFrequency;

    @NonNull
    public final ProgressBar pbFrequencyLoading;

    @NonNull
    public final ErrorSimpleView errorViewSimple;

    /**
     * Each parameter maps one to one onto a final field. Only bind calls the constructor, after
     * every lookup has returned a non-null view.
     */
    private FragmentFrequencyEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFrequencyTitle, @NonNull TextView tvFrequencyLabel, @NonNull EditText etFrequency, @NonNull RecyclerView rvFrequencyUnit, @NonNull Button btnSaveFrequency, @NonNull ProgressBar pbFrequencyLoading, @NonNull ErrorSimpleView errorViewSimple) {
        this.rootView = rootView;
        this.tvFrequencyTitle = tvFrequencyTitle;
        this.tvFrequencyLabel = tvFrequencyLabel;
        this.etFrequency = etFrequency;
        this.rvFrequencyUnit = rvFrequencyUnit;
        this.btnSaveFrequency = btnSaveFrequency;
        this.pbFrequencyLoading = pbFrequencyLoading;
        this.errorViewSimple = errorViewSimple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFrequencyEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to supply layout params for the root, and
        // false keeps the addView branch from running.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFrequencyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so the return value is always the layout root, which
        // bind needs. Attaching is a separate step and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_frequency_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFrequencyEditBinding bind(@NonNull View rootView) {
        int id;
        // The order only decides which ID is reported. The block exits at the first lookup that
        // returns null and leaves that lookup's ID in id, so if etFrequency is missing the message
        // names R.id.etFrequency.
        missingId: {
            id = R.id.tvFrequencyTitle;
            TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequencyTitle == null) {
                break missingId;
            }
            id = R.id.tvFrequencyLabel;
            TextView tvFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequencyLabel == null) {
                break missingId;
            }
            id = R.id.etFrequency;
            EditText etFrequency = ViewBindings.findChildViewById(rootView, id);
            if (etFrequency == null) {
                break missingId;
            }
            id = R.id.rvFrequencyUnit;
            RecyclerView rvFrequencyUnit = ViewBindings.findChildViewById(rootView, id);
            if (rvFrequencyUnit == null) {
                break missingId;
            }
            id = R.id.btnSaveFrequency;
            Button btnSaveFrequency = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveFrequency == null) {
                break missingId;
            }
            id = R.id.pbFrequencyLoading;
            ProgressBar pbFrequencyLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbFrequencyLoading == null) {
                break missingId;
            }
            id = R.id.errorViewSimple;
            ErrorSimpleView errorViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (errorViewSimple == null) {
                break missingId;
            }
            // The root is cast to LinearLayout to match getRoot's return type, so the layout's
            // top-level element must be a LinearLayout.
            return new FragmentFrequencyEditBinding((LinearLayout) rootView, tvFrequencyTitle, tvFrequencyLabel, etFrequency, rvFrequencyUnit, btnSaveFrequency, pbFrequencyLoading, errorViewSimple);
        }
        // Reached only through a break. getResourceName maps the failing ID to its resource name
        // for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
