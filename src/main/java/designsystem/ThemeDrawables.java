package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ThemeDrawables {
    private ThemeDrawables() {
    }

    public static int themedCardBackground = R.drawable.themed_card_background;
}
