package uikit;

import br.com.qualanix.qualanix.R;

/**
 * Layout ids read from R. The fields are not final, as in the other id holders.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int item_product_thumbnail = R.layout.item_product_thumbnail;
}
