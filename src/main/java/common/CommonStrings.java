package common;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    public static int j = R.string.j;
    public static int o = R.string.o;
}
