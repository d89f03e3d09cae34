/*
 * Maps color resource ids from R to short static names. Each field holds only an id, so callers
 * still resolve the actual color through a Context or Resources.
 */
package theme;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    /**
     * Private constructor on a final class: the class only holds static fields and is never
     * instantiated.
     */
    private ColorIds() {
    }
    public static int variantSelectedText = R.color.pet_variant_selected_text;
    public static int variantUnselectedText = R.color.pet_variant_unselected_text;
    public static int photo_background = R.color.pet_edit_photo_background;
    public static int active = R.color.addressPrimaryActive;
    public static int inactive = R.color.addressPrimaryInactive;
    public static int titleText = R.color.title_text;
    public static int muted = R.color.muted;
    public static int highlight = R.color.highlight;
    public static int pet_dark_teal = R.color.pet_dark_teal;
    public static int pet_gray = R.color.pet_gray;
    public static int pet_light_gray = R.color.pet_light_gray;
    public static int pet_mid_gray = R.color.pet_mid_gray;
    public static int circle_fill = R.color.circle_fill;
}
