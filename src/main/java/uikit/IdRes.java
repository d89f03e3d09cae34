package uikit;

import br.com.qualanix.qualanix.R;

/**
 * View ids read from R. The fields are not final, as in the other id holders.
 */
public final class IdRes {
    private IdRes() {
    }

    public static int image_product = R.id.image_product;
    public static int indicator = R.id.indicator;
}
