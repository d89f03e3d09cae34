package constants;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }
    public static int errorTitle = R.string.errorTitle;
    public static int errorMessage = R.string.errorMessage;
    public static int retry = R.string.retry;
}
