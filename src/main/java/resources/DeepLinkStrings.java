package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int brazeApiKey = R.string.brazeApiKey;
    public static int brazeEndpoint = R.string.brazeEndpoint;
    public static int deep_link_key = R.string.deep_link_key;
    public static int firebaseSenderId = R.string.firebaseSenderId;
}
