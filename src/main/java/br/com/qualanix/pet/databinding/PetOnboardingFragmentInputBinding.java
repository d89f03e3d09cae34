/*
 * Holds the views of an onboarding text-input step: a nested title binding, a hint label, an info
 * line with its icon, and the editable field. bind is the only way to build an instance and takes
 * an already inflated ConstraintLayout root. It looks up the five IDs in order, casts each result
 * to its field type and passes them to the private constructor. A missing view stops binding with
 * an exception naming its ID.
 */
package br.com.qualanix.pet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.TitleBinding;
import br.com.qualanix.qualanix.R;

/**
 * Binds the pet_onboarding_fragment_input layout: a title, a hint over a text field and an info line.
 */
public final class PetOnboardingFragmentInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the view with ID pet_onboarding_input_title.
     */
    @NonNull
    public final TitleBinding inputBinding;

    /**
     * Bound to pet_onboarding_input_hint, so despite its name it holds the hint label above the
     * field.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView petOnboardingInputInfo;

    @NonNull
    public final ImageView petOnboardingInputInfoIcon;

    /**
     * The text field the user types into; a view with this ID that is not an EditText fails the
     * cast in bind.
     */
    @NonNull
    public final EditText inputField;

    private PetOnboardingFragmentInputBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBinding inputBinding, @NonNull TextView titleText, @NonNull TextView petOnboardingInputInfo, @NonNull ImageView petOnboardingInputInfoIcon, @NonNull EditText inputField) {
        this.rootView = rootView;
        this.inputBinding = inputBinding;
        this.titleText = titleText;
        this.petOnboardingInputInfo = petOnboardingInputInfo;
        this.petOnboardingInputInfoIcon = petOnboardingInputInfoIcon;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root passed in is cast to ConstraintLayout only at construction, after every child
     * lookup has succeeded.
     */
    @NonNull
    public static PetOnboardingFragmentInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_onboarding_input_title;
            // Fetched as a plain View and wrapped by TitleBinding once the null check passes.
            View inputBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (inputBinding_ == null) {
                break missingId;
            }
            TitleBinding inputBinding = TitleBinding.bind(inputBinding_);

            id = R.id.pet_onboarding_input_hint;
            View titleText_ = ViewBindings.findChildViewById(rootView, id);
            if (titleText_ == null) {
                break missingId;
            }
            TextView titleText = (TextView) titleText_;

            id = R.id.pet_onboarding_input_info;
            View petOnboardingInputInfo_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingInputInfo_ == null) {
                break missingId;
            }
            TextView petOnboardingInputInfo = (TextView) petOnboardingInputInfo_;

            id = R.id.pet_onboarding_input_info_icon;
            View petOnboardingInputInfoIcon_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingInputInfoIcon_ == null) {
                break missingId;
            }
            ImageView petOnboardingInputInfoIcon = (ImageView) petOnboardingInputInfoIcon_;

            // Last lookup, so the field is reported missing only after all earlier views were
            // found.
            id = R.id.pet_onboarding_input_field;
            View inputField_ = ViewBindings.findChildViewById(rootView, id);
            if (inputField_ == null) {
                break missingId;
            }
            EditText inputField = (EditText) inputField_;

            return new PetOnboardingFragmentInputBinding((ConstraintLayout) rootView, inputBinding, titleText, petOnboardingInputInfo, petOnboardingInputInfoIcon, inputField);
        }
        // Shares the label's name legally, since labels and local variables are in separate
        // namespaces; the value is the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
