/*
 * Lists the string ids for three features: the pet onboarding questions and exit dialog, the pet's
 * dose and frequency texts, and the pet finder and address modals. Each field maps to a pet_,
 * prime_pet_finder_ or boarding_address resource, and several fields use names that differ from
 * those resources.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringIds {
    private StringIds() {
    }
    public static int petOnboardingTitle = R.string.pet_onboarding_title;
    public static int petOnboardingBreed = R.string.pet_onboarding_breed;
    public static int petOnboardingGender = R.string.pet_onboarding_gender;
    public static int petOnboardingName = R.string.pet_onboarding_name;
    public static int petOnboardingShape = R.string.pet_onboarding_shape;
    public static int petOnboardingSize = R.string.pet_onboarding_size;
    public static int petOnboardingWeight = R.string.pet_onboarding_weight;
    public static int petOnboardingCastrated = R.string.pet_onboarding_castrated;
    /**
     * The exit message and its cancel text belong to the dialog shown on leaving onboarding.
     */
    public static int petOnboardingExitMessage = R.string.pet_onboarding_exit_message;
    public static int petOnboardingExitCancel = R.string.pet_onboarding_exit_cancel;
    /**
     * birthdayTitle holds pet_onboarding_birthday, not a _title resource.
     */
    public static int birthdayTitle = R.string.pet_onboarding_birthday;
    /**
     * The upper-case names cover the dose and frequency texts: empty states, the format strings
     * and the completed label.
     */
    public static int FREQUENCY_EMPTY = R.string.pet_frequency_empty;
    public static int DOSE_EMPTY = R.string.pet_dose_empty;
    public static int NO_MEDICAL_EVENT = R.string.pet_no_medical_event;
    public static int FREQUENCY_FORMAT = R.string.pet_frequency_format;
    public static int DOSE_NEXT_FORMAT = R.string.pet_dose_next_format;
    public static int COMPLETED = R.string.pet_dose_completed;
    /**
     * The pet finder modal's texts. The highlight string is separate from the description, so a
     * caller can style that part on its own.
     */
    public static int petFinderDescription = R.string.prime_pet_finder_description;
    public static int petFinderDescriptionHighlight = R.string.prime_pet_finder_description_highlight;
    public static int petFinderModalTitle = R.string.prime_pet_finder_modal_title;
    public static int petFinderModalButton = R.string.prime_pet_finder_modal_button;
    /**
     * The address modal's title and action label, which pair with
     * DrawableIds.addressModalActionIcon.
     */
    public static int addressModalTitle = R.string.boarding_address_modal_title;
    public static int addressModalAction = R.string.boarding_address_modal_action;
}
