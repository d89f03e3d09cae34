/*
 * Names the drawable resources used for arrows, logos, option backgrounds and button backgrounds.
 * The class shares its simple name with androidx.annotation.DrawableRes, which ShippingState
 * imports, so a file that uses both must qualify one of them.
 */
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
    public static int bg_option_selected = R.drawable.bg_option_selected;
    public static int bg_option_unselected = R.drawable.bg_option_unselected;
    /**
     * img_error holds error_placeholder.
     */
    public static int img_error = R.drawable.error_placeholder;
    public static int upArrow = R.drawable.up_arrow;
    public static int navigationIcon = R.drawable.navigation_icon;
    /**
     * The upper-case names map to the ds_ chevron and background drawables, so callers don't spell
     * out those resource names.
     */
    public static int ARROW_UP = R.drawable.ds_ic_chevron_top;
    public static int ARROW_DOWN = R.drawable.ds_ic_chevron_bottom;
    public static int DISMISS_BUTTON_BACKGROUND = R.drawable.ds_background_ghost;
    public static int FIRST_BUTTON_BACKGROUND = R.drawable.ds_background_secondary;
    public static int SECOND_BUTTON_BACKGROUND = R.drawable.ds_background_primary;
}
