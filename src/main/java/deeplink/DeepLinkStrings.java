package deeplink;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int exit = R.string.exit;
    public static int retry = R.string.retry;
    public static int try_again = R.string.try_again;
    public static int error_title = R.string.errorTitle;
    public static int errorTitle = R.string.errorTitle;
    public static int errorButton = R.string.try_again;
    public static int errorDescription = R.string.pet_modules_error_description;
}
