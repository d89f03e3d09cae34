package resourceids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class PluralIds {
    private PluralIds() {
    }

    public static int installments = R.plurals.resume_products_count;
}
