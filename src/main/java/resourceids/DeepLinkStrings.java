package resourceids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int defaultDiscountLabel = R.string.resume_default_discount_label;
    public static int discountClubLabel = R.string.resume_discount_club_label;
    public static int freeLabel = R.string.resume_free_label;
    public static int zeroValue = R.string.resume_zero_value;
}
