package strings;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int error_message_generic = R.string.error_message_generic;
    public static int error_message_network = R.string.error_message_network;
    public static int errorTitle = R.string.errorTitle;
    public static int dialogNegativeButton = R.string.dialog_negative_button;
    public static int errorButton = R.string.try_again;
    public static int errorDescription = R.string.pet_modules_error_description;
}
