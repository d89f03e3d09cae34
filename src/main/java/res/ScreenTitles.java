package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ScreenTitles {
    private ScreenTitles() {
    }

    public static int zipCodePlaceholder = R.string.header_zip_code_placeholder;
}
