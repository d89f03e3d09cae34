package common;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }
    public static int errorTitle = R.string.errorTitle;
    public static int error_title = R.string.errorTitle;
    public static int negative_button_label = R.string.negative_button_label;
    public static int errorMessage = R.string.pet_modules_error_description;
}
