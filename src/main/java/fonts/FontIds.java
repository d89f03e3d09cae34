package fonts;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class FontIds {
    private FontIds() {
    }

    public static int font_roboto_light = R.font.font_roboto_light;
    public static int font_roboto_medium = R.font.font_roboto_medium;
    public static int font_roboto_regular = R.font.font_roboto_regular;
}
