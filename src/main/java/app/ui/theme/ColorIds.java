package app.ui.theme;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int action_enabled = R.color.action_enabled;
    public static int action_disabled = R.color.action_disabled;
}
