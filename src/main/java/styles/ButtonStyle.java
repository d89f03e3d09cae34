package styles;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ButtonStyle {
    private ButtonStyle() {
    }

    public static int PRIMARY = R.drawable.ds_background_primary;
}
