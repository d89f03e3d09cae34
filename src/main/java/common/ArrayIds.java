package common;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ArrayIds {
    private ArrayIds() {
    }
    public static int months = R.array.pet_months;
}
