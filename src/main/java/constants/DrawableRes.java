package constants;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableRes {
    private DrawableRes() {
    }
    public static int logo = R.drawable.default_logo;
    public static int navigationBack = R.drawable.back_arrow;
}
