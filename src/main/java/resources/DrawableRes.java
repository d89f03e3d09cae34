package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static int backArrow = R.drawable.back_arrow;
    public static int defaultLogo = R.drawable.default_logo;
    public static int ic_navigation = R.drawable.ic_navigation;
    public static int upArrow = R.drawable.up_arrow;
    public static int navigationIcon = R.drawable.navigation_icon;
}
