package titles;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ScreenTitles {
    private ScreenTitles() {
    }

    public static int PDP = R.string.header_title_pdp;

    public static int SERVICES = R.string.header_title_services;
}
