package app;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class AccentColorIds {
    private AccentColorIds() {
    }

    public static int optionBackgroundSelected = R.color.option_background_selected;
}
