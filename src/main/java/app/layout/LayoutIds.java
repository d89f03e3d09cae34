package app.layout;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int singleViewLayout = R.layout.collection_loading_item;
    public static int badgeListItemLayout = R.layout.badge_list_item_layout;
    public static int imageTextLayout = R.layout.image_text_product;
    public static int ratingTextLayout = R.layout.rating_text_product;
    public static int linearTextLayout = R.layout.linear_text_product;
    public static int chatButtonLayout = R.layout.chat_button_product;
    public static int buttonDivisorLayout = R.layout.button_divisor_product;
    public static int ratingDivisorLayout = R.layout.rating_divisor_product;
}
