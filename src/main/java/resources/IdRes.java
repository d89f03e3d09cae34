package resources;

import br.com.qualanix.qualanix.R;

/**
 * View ids read from R. The fields are not final, as in the other id holders.
 */
public final class IdRes {
    private IdRes() {
    }

    public static int product_image = R.id.product_image;
    public static int product_quantity = R.id.product_quantity;
}
