/*
 * Holds style ids as fixed int literals next to two string ids copied from R.string. Like the
 * other id holders, its fields are static but not final.
 */
package app.ids;

import br.com.qualanix.qualanix.R;

public final class StyleIds {

    public static int styleId7f1500e7 = 2132082919;
    public static int styleId7f1500f8 = 2132082936;
    public static int styleId7f1502dd = 2132083421;
    public static int styleId7f1502df = 2132083423;
    public static int styleId7f1503ac = 2132083628;
    public static int styleId7f1503ad = 2132083629;

    public static int alertDialog = R.string.alertDialog;

    public static int cancel = R.string.cancel;
}
