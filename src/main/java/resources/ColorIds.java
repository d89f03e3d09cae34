/*
 * Gives the app's color resource ids names that callers use in place of R. Several names share one
 * R entry, and some names differ from the resource they hold.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int accentColor = R.color.accentColor;
    public static int text_option_unselected = R.color.text_option_unselected;
    public static int indicator_default = R.color.indicator_default;
    public static int indicator_selected = R.color.indicator_selected;
    public static int notification_light = R.color.notification_light;
    public static int questionArrowTint = R.color.questionArrowTint;
    public static int spinner_default = R.color.spinner_default;
    public static int textDisabled = R.color.textDisabled;
    public static int textEnabled = R.color.textEnabled;
    /**
     * enabledText and disabledText hold the same ids as textEnabled and textDisabled. Each is its
     * own static, so assigning one leaves its twin unchanged.
     */
    public static int enabledText = R.color.textEnabled;
    public static int disabledText = R.color.textDisabled;
    /**
     * The field name doesn't match the resource: warningText holds the profilePhoneWarning color.
     */
    public static int warningText = R.color.profilePhoneWarning;
    public static int toolbar_icon_tint = R.color.toolbar_icon_tint;
    /**
     * colorAccent repeats accentColor's id under a second name.
     */
    public static int colorAccent = R.color.accentColor;
    public static int status_bar = R.color.status_bar;
    public static int navigationIconTint = R.color.navigation_icon_tint;
    public static int background = R.color.mini_hub_background;
    public static int arrow_enabled = R.color.action_enabled;
    public static int arrow_disabled = R.color.action_disabled;
}
