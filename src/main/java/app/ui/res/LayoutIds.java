package app.ui.res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int imageTextGrid = R.layout.image_text_grid;
    public static int twoButtons = R.layout.two_buttons_product;
    public static int videoPlayer = R.layout.video_player_product;
    public static int productImageInfo = R.layout.product_image_info;
    public static int twoButtonContent = R.layout.two_button_content_product;
    public static int tagCard = R.layout.tag_card_product;
}
