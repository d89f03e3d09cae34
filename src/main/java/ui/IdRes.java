package ui;

import br.com.qualanix.qualanix.R;

/**
 * View ids read from R. The fields are not final, as in the other id holders.
 */
public final class IdRes {
    private IdRes() {
    }

    public static int item_checkout_delivery_iv_product = R.id.item_checkout_delivery_iv_product;
    public static int cart_product_qtd_container = R.id.cart_product_qtd_container;
    public static int cart_product_qtd = R.id.cart_product_qtd;
}
