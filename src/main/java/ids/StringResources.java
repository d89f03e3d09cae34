package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int modalDiscountTitle = R.string.modal_discount_title;
    public static int modalDiscountButton = R.string.modal_discount_button;
    public static int modalDiscountDescriptionPrefix = R.string.modal_discount_description_prefix;
    public static int modalDiscountDescriptionPrice = R.string.modal_discount_description_price;
}
