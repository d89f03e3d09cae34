package resourceids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int invalidZipCodeError = R.string.product_invalid_zip_code_error;
    public static int shippingInputTitle = R.string.product_shipping_input_title;
}
