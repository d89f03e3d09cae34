package strings;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int stringRenewSubscriptionWithPrice = R.string.product_subscribe_renew_with_price;
    public static int stringButtonSubscribe = R.string.product_subscribe_button_with_price;
    public static int stringButtonAddToCart = R.string.product_add_to_cart_with_price;
    public static int notifyMeLabel = R.string.product_notify_me_label;
    public static int buyNowLabel = R.string.product_buy_now_label;
    public static int SHARE_PRODUCT_TEXT = R.string.share_product_text;
}
