package styles;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int status_bar_background = R.color.status_bar_background;
    public static int search_icon_tint = R.color.search_icon_tint;
}
