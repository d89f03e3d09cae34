package pet;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringIds {
    private StringIds() {
    }
    public static int pet_onboarding_photo_title = R.string.pet_onboarding_photo_title;
    public static int pet_onboarding_created_title = R.string.pet_onboarding_created_title;
    public static int pet_onboarding_created_message = R.string.pet_onboarding_created_message;
}
