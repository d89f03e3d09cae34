package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int error = R.color.error;

    public static int text_primary = R.color.text_primary;
    public static int toolbarTint = R.color.pet_onboarding_toolbar_tint;
    public static int highlight = R.color.highlight;
    public static int defaultTextColor = R.color.default_text_color;
    public static int dividerColor = R.color.divider_color;
    public static int themedPriceColor = R.color.themed_price_color;
    public static int themedTextColor = R.color.themed_text_color;
    public static int step_inactive = R.color.step_inactive;
}
