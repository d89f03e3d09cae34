package strings;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringIds {
    private StringIds() {
    }

    public static int pet_success_message = R.string.pet_success_message;
}
