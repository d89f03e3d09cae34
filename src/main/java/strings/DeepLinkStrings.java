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
}
