package petresources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringIds {
    private StringIds() {
    }
    public static int removeProductLabel = R.string.pet_remove_product;
    public static int addProductLabel = R.string.pet_buy_product;
}
