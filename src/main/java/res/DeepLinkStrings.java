/*
 * Holds string resource ids, each copied from R into a static int when the class first loads;
 * callers hand the int to Android to get the localized text.
 */
package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    /**
     * Private, so no code outside the class can create an instance.
     */
    private DeepLinkStrings() {
    }

    public static int deepLink = R.string.deepLink;
    public static int ok = R.string.ok;
    /**
     * The name loadingMessage is reused: IdRes.loadingMessage is an R.id and this one is an
     * R.string, so the two ints differ.
     */
    public static int loadingMessage = R.string.loadingMessage;
    public static int enableLocationTitle = R.string.enableLocationTitle;
    public static int enableLocationMessage = R.string.enableLocationMessage;
    public static int openLocationSettings = R.string.openLocationSettings;
    public static int cancel = R.string.cancel;
    public static int permissionDeniedTitle = R.string.permissionDeniedTitle;
    public static int permissionDeniedMessage = R.string.permissionDeniedMessage;
    public static int openAppSettings = R.string.openAppSettings;
    public static int locatingTitle = R.string.locatingTitle;
    public static int locatingMessage = R.string.locatingMessage;
    public static int locatingConfirm = R.string.locatingConfirm;
}
