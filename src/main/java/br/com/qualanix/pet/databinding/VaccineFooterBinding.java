/*
 * Uses the same inflate and bind pattern for the vaccine_footer layout, whose only required child
 * is the add button. inflate without a parent creates a detached footer. With attachToParent true,
 * the root is added to the parent after inflation, which needs a non-null parent. bind throws with
 * the resource name of btnAdd when the button is absent, and it requires a LinearLayout root.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class VaccineFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    private VaccineFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VaccineFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller is responsible for adding the
        // returned root to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VaccineFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vaccine_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VaccineFooterBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id at btnAdd, the only id this bind can report.
        missingId: {
            id = R.id.btnAdd;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            return new VaccineFooterBinding((LinearLayout) rootView, btnAdd);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
