package layout;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }
    public static int fragmentVaccine = R.layout.fragment_vaccine;
    public static int SINGLE_TEXT = R.layout.pet_frequency_unit_item;
    public static int IMAGE_TEXT = R.layout.image_text;
}
