package design;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int optionBackground = R.color.option_background;
    public static int optionText = R.color.option_text;
    public static int optionTextSelected = R.color.option_text_selected;
    public static int UNIT_SELECTED_TEXT = R.color.pet_unit_selected_text;
    public static int UNIT_TEXT = R.color.pet_unit_text;
    public static int highlight = R.color.highlight;
}
