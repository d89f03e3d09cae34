package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }
    public static int fragmentBirthdateQuestion = R.layout.fragment_birthdate_question;
    public static int fragmentPetDetails = R.layout.fragment_pet_details;
}
