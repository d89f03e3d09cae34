package theme;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableRes {
    private DrawableRes() {
    }
    public static int variantSelectedBackground = R.drawable.pet_variant_selected_background;
    public static int variantUnselectedBackground = R.drawable.pet_variant_unselected_background;
    public static int crop_icon = R.drawable.pet_onboarding_cropper_drawable;
    public static int clickForeground = R.drawable.click_foreground;
    public static int backIcon = R.drawable.back_arrow;
}
