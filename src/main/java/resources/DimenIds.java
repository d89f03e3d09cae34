package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int indicator_dot_margin = R.dimen.indicator_dot_margin;
    public static int indicator_dot_size = R.dimen.indicator_dot_size;
    public static int spinner_divider_bottom_margin = R.dimen.spinner_divider_bottom_margin;
    public static int spinner_horizontal_margin = R.dimen.spinner_horizontal_margin;
    public static int spinner_vertical_padding = R.dimen.spinner_vertical_padding;
}
