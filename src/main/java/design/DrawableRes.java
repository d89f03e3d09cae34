package design;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableRes {
    private DrawableRes() {
    }
    public static int cropper_drawable = R.drawable.pet_onboarding_cropper_drawable;
    public static int photo_background = R.drawable.pet_onboarding_photo_background;
    public static int UNIT_SELECTED_BACKGROUND = R.drawable.pet_unit_selected_background;
    public static int UNIT_BACKGROUND = R.drawable.pet_unit_background;
    public static int VACCINE_COMPLETE = R.drawable.pet_vaccine_complete;
}
