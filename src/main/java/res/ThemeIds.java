package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ThemeIds {
    private ThemeIds() {
    }

    public static int dialogTheme = R.style.dialogTheme;
}
