package app.product.resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int title = R.string.product_information_card_title;
    public static int descriptionTitle = R.string.product_information_description_title;
    public static int informationTitle = R.string.product_information_information_title;
    public static int hintsTitle = R.string.product_information_hints_title;
    public static int specificationsTitle = R.string.product_specifications_title;
}
