/*
 * Inflates or binds the vaccine_empty_state layout and exposes its image, title, description and
 * action button, plus the root under two names. Both inflate overloads go through the
 * three-argument one. It inflates without attaching and then attaches by hand when asked, so bind
 * runs on the layout's own root rather than on the parent. bind looks up the four children in
 * order and stops at the first missing one, throwing with its resource name. The root must be a
 * LinearLayout, or the cast fails.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class VaccineEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final QualaNixImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final Button btnAction;

    private VaccineEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull QualaNixImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull Button btnAction) {
        this.rootView = rootView;
        // container is the same object as rootView. Being public, it lets callers reach the root
        // as a field as well as through getRoot.
        this.container = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VaccineEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VaccineEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater give the root the parent's layout params
        // without adding it. addView then attaches it only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.vaccine_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VaccineEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivImage;
            // findChildViewById returns the view as whatever type the variable declares, so each
            // lookup also acts as the cast to QualaNixImageView, TextView or Button.
            QualaNixImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            return new VaccineEmptyStateBinding((LinearLayout) rootView, ivImage, tvTitle, tvDescription, btnAction);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
