package uiresources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }
    public static int swipeBackground = R.color.pet_swipe_background;
    public static int removeButtonBackground = R.color.pet_remove_button_background;
}
