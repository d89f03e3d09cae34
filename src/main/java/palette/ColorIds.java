package palette;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }
    public static int ACCENT = R.color.pet_accent;
    public static int selectedCategoryText = R.color.notification_selected_category_text;
}
