package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Dialog string ids read from R. The fields are not final, as in the other id holders.
 */
public final class Strings {
    private Strings() {
    }

    public static int errorTitle = R.string.generic_error_title;
    public static int ok = R.string.ok;
    public static int tryAgain = R.string.try_again;
    public static int goBack = R.string.cart_go_back;
    public static int proceed = R.string.cart_proceed;
    public static int cancel = R.string.cancel;
}
