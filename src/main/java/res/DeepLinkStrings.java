package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int deepLink = R.string.deepLink;
    public static int ok = R.string.ok;
    public static int loadingMessage = R.string.loadingMessage;
}
