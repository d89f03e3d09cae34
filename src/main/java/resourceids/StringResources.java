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
    public static int reviewTotalCount = R.string.product_review_total_count;
    public static int reviewDate = R.string.product_review_date;
    public static int firstReviewLabel = R.string.product_review_first_label;
    public static int emptyReviewDescription = R.string.product_review_empty_description;
}
