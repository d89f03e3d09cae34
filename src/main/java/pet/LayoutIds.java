package pet;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }
    public static int pet_onboarding_fragment_options = R.layout.pet_onboarding_fragment_options;
    public static int pet_onboarding_fragment_photo = R.layout.pet_onboarding_fragment_photo;
    public static int pet_onboarding_fragment_created = R.layout.pet_onboarding_fragment_created;
}
