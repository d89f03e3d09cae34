/*
 * Holds the views of the birthday onboarding step, including a nested title binding, an info line
 * with icon, a checkbox with its label, a content container, a group view and three spinners. The
 * only public factory is bind, which wraps an already inflated ConstraintLayout root. bind looks
 * up each ID in turn and casts the found View to the field's type. It then passes all eleven
 * references to the private constructor. The first missing ID aborts binding with an exception
 * naming it.
 */
package br.com.qualanix.pet.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.TitleBinding;
import br.com.qualanix.qualanix.R;

/**
 * Binds the pet_onboarding_fragment_birthday layout: the year spinner, and day and month spinners shown with the checkbox.
 */
public final class PetOnboardingFragmentBirthdayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the view with ID pet_onboarding_birthday_title; the title's own views are
     * reached through it.
     */
    @NonNull
    public final TitleBinding sectionBinding;

    @NonNull
    public final TextView petOnboardingBirthdayInfo;

    @NonNull
    public final ImageView petOnboardingBirthdayInfoIcon;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Bound to pet_onboarding_birthday_check_text, the label beside the checkbox, even though the
     * field is named titleText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Kept as a plain View with no cast, so a view of any type with this ID is accepted.
     */
    @NonNull
    public final View petOnboardingBirthdayGroup;

    /**
     * firstSpinner, secondSpinner and thirdSpinner are bound to the day, month and year IDs in
     * that order; code that fills or reads them must keep this mapping.
     */
    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final Spinner thirdSpinner;

    private PetOnboardingFragmentBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBinding sectionBinding, @NonNull TextView petOnboardingBirthdayInfo, @NonNull ImageView petOnboardingBirthdayInfoIcon, @NonNull CheckBox checkBox, @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull View petOnboardingBirthdayGroup, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner, @NonNull Spinner thirdSpinner) {
        this.rootView = rootView;
        this.sectionBinding = sectionBinding;
        this.petOnboardingBirthdayInfo = petOnboardingBirthdayInfo;
        this.petOnboardingBirthdayInfoIcon = petOnboardingBirthdayInfoIcon;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.petOnboardingBirthdayGroup = petOnboardingBirthdayGroup;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes an inflated view whose root must be a ConstraintLayout; the cast at construction
     * throws ClassCastException for any other root type.
     */
    @NonNull
    public static PetOnboardingFragmentBirthdayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_onboarding_birthday_title;
            // Each lookup fetches a plain View and casts it on a later line, after the null check;
            // an absent view gives the named-ID exception, while a view of the wrong type gives
            // ClassCastException.
            View sectionBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (sectionBinding_ == null) {
                break missingId;
            }
            // Wrapping happens right after the title lookup, so any failure inside
            // TitleBinding.bind surfaces before the remaining views are checked.
            TitleBinding sectionBinding = TitleBinding.bind(sectionBinding_);

            id = R.id.pet_onboarding_birthday_info;
            View petOnboardingBirthdayInfo_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingBirthdayInfo_ == null) {
                break missingId;
            }
            TextView petOnboardingBirthdayInfo = (TextView) petOnboardingBirthdayInfo_;

            id = R.id.pet_onboarding_birthday_info_icon;
            View petOnboardingBirthdayInfoIcon_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingBirthdayInfoIcon_ == null) {
                break missingId;
            }
            ImageView petOnboardingBirthdayInfoIcon = (ImageView) petOnboardingBirthdayInfoIcon_;

            id = R.id.pet_onboarding_birthday_check;
            View checkBox_ = ViewBindings.findChildViewById(rootView, id);
            if (checkBox_ == null) {
                break missingId;
            }
            CheckBox checkBox = (CheckBox) checkBox_;

            id = R.id.pet_onboarding_birthday_check_text;
            View titleText_ = ViewBindings.findChildViewById(rootView, id);
            if (titleText_ == null) {
                break missingId;
            }
            TextView titleText = (TextView) titleText_;

            id = R.id.pet_onboarding_birthday_content;
            View contentLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout_ == null) {
                break missingId;
            }
            ConstraintLayout contentLayout = (ConstraintLayout) contentLayout_;

            id = R.id.pet_onboarding_birthday_group;
            View petOnboardingBirthdayGroup_ = ViewBindings.findChildViewById(rootView, id);
            if (petOnboardingBirthdayGroup_ == null) {
                break missingId;
            }
            // Only copied, not cast, which matches the field's View type.
            View petOnboardingBirthdayGroup = petOnboardingBirthdayGroup_;

            id = R.id.pet_onboarding_birthday_day;
            View firstSpinner_ = ViewBindings.findChildViewById(rootView, id);
            if (firstSpinner_ == null) {
                break missingId;
            }
            // The day spinner becomes firstSpinner.
            Spinner firstSpinner = (Spinner) firstSpinner_;

            id = R.id.pet_onboarding_birthday_month;
            View secondSpinner_ = ViewBindings.findChildViewById(rootView, id);
            if (secondSpinner_ == null) {
                break missingId;
            }
            Spinner secondSpinner = (Spinner) secondSpinner_;

            id = R.id.pet_onboarding_birthday_year;
            View thirdSpinner_ = ViewBindings.findChildViewById(rootView, id);
            if (thirdSpinner_ == null) {
                break missingId;
            }
            Spinner thirdSpinner = (Spinner) thirdSpinner_;

            return new PetOnboardingFragmentBirthdayBinding((ConstraintLayout) rootView, sectionBinding, petOnboardingBirthdayInfo, petOnboardingBirthdayInfoIcon, checkBox, titleText, contentLayout, petOnboardingBirthdayGroup, firstSpinner, secondSpinner, thirdSpinner);
        }
        // A local String may reuse the label's name missingId because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the failed lookup, e.g. pet_onboarding_birthday_year when only the year
        // spinner is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
