package attrs;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ProductVariantStyleable {
    private ProductVariantStyleable() {
    }

    public static int[] VARIANT = R.styleable.ProductVariant;
}
