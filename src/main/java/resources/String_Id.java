package resources;

import br.com.qualanix.qualanix.R;

/**
 * String ids read from R by the subscription hitchhike screen. The fields are not final, so
 * callers read them at run time.
 */
public final class String_Id {
    private String_Id() {
    }

    public static int close = R.string.cart_subscription_hitchhike_close;
    public static int error_title = R.string.generic_error_title;
    public static int loading = R.string.loading_message;
    public static int try_again = R.string.try_again;
}
