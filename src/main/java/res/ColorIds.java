package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int accent = R.color.accent;
    public static int highlight = R.color.highlight;
    public static int textMessage = R.color.textMessage;
    public static int primary = R.color.primary;
    public static int selectedOption = R.color.selectedOption;
    public static int textDefault = R.color.textDefault;
}
