package app.product.resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int noneLabel = R.string.product_variant_none_label;
    public static int partialLabel = R.string.product_variant_partial_label;
}
