package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Common string ids read from R. The fields are not final, as in the other id holders.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    public static int cancel = R.string.cancel;
}
