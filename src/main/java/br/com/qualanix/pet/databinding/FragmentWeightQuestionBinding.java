/*
 * Binds the fragment_weight_question layout, which has an image, a title, a weight text field
 * inside a container, two buttons, a loading bar and an error view. inflate builds the tree and
 * calls bind. bind resolves all eight children by ID in declaration order and constructs the
 * binding only if every one is found; otherwise it throws with the first missing ID. Callers read
 * and drive the views through the public final fields.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentWeightQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * Declared as LinearLayout, so the element with this ID must be a LinearLayout; otherwise the
     * typed lookup in bind fails with ClassCastException at the assignment.
     */
    @NonNull
    public final LinearLayout clWeightViewContainer;

    @NonNull
    public final EditText etWeight;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * The loading bar and error view are required in the same way as the input views, so both must
     * exist in the layout even if they start hidden; bind does not look at visibility.
     */
    @NonNull
    public final ProgressBar pbWeightQuestionLoading;

    @NonNull
    public final ErrorSimpleView errorViewSimple;

    private FragmentWeightQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull LinearLayout clWeightViewContainer, @NonNull EditText etWeight, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ProgressBar pbWeightQuestionLoading, @NonNull ErrorSimpleView errorViewSimple) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.clWeightViewContainer = clWeightViewContainer;
        this.etWeight = etWeight;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.pbWeightQuestionLoading = pbWeightQuestionLoading;
        this.errorViewSimple = errorViewSimple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeightQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeightQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; the explicit addView below handles attachToParent, so a
        // caller passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.fragment_weight_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeightQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, which keeps id pointing at the lookup that failed
        // when the break leaves the block.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.clWeightViewContainer;
            LinearLayout clWeightViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (clWeightViewContainer == null) {
                break missingId;
            }
            id = R.id.etWeight;
            EditText etWeight = ViewBindings.findChildViewById(rootView, id);
            if (etWeight == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.pbWeightQuestionLoading;
            ProgressBar pbWeightQuestionLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbWeightQuestionLoading == null) {
                break missingId;
            }
            id = R.id.errorViewSimple;
            ErrorSimpleView errorViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (errorViewSimple == null) {
                break missingId;
            }
            // Arguments follow the order of the constructor parameters; both buttons are Button,
            // so swapping primaryButton and secondaryButton here would compile but bind them the
            // wrong way round.
            return new FragmentWeightQuestionBinding((LinearLayout) rootView, imageView, titleText, clWeightViewContainer, etWeight, primaryButton, secondaryButton, pbWeightQuestionLoading, errorViewSimple);
        }
        // The thrown NullPointerException carries the resource name of the first missing view,
        // e.g. etWeight if every view before it was found.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
