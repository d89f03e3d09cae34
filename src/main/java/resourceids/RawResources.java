package resourceids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class RawResources {
    private RawResources() {
    }

    public static int loading = R.raw.loading;
}
