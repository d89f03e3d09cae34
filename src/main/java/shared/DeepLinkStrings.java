package shared;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }
    public static int errorTitle = R.string.errorTitle;
    public static int errorButtonText = R.string.try_again;
}
