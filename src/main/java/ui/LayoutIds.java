package ui;

import br.com.qualanix.qualanix.R;

/**
 * Layout ids read from R. The fields are not final, as in the other id holders.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int item_view_sheet_cart_split_delivery_product = R.layout.item_view_sheet_cart_split_delivery_product;
}
