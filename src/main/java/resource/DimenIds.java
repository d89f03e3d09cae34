package resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int buttonIconLarge = R.dimen.buttonIconLarge;
    public static int buttonIconMedium = R.dimen.buttonIconMedium;
    public static int buttonIconSmall = R.dimen.buttonIconSmall;
    public static int loadingMinSize = R.dimen.prime_loading_min_size;
    public static int loadingMaxSize = R.dimen.prime_loading_max_size;
}
