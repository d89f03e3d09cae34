/*
 * Exposes view ids from R as static ints grouped by component: the screen scaffold, then the
 * three-price card, image-divider-text, image-text, photo card, radio option and single-text
 * views.
 */
package x3;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }
    /**
     * Any code can reassign these fields, and every later lookup through them then uses the new
     * id.
     */
    public static int screen_app_bar = R.id.screen_app_bar;
    public static int screen_error_view = R.id.screen_error_view;
    public static int screen_loading_view = R.id.screen_loading_view;
    public static int screen_header = R.id.screen_header;
    public static int screen_footer = R.id.screen_footer;
    public static int screen_toolbar = R.id.screen_toolbar;
    /**
     * Each field keeps the name of the id it holds, so its prefix shows the component it belongs
     * to.
     */
    public static int three_price_card_image = R.id.three_price_card_image;
    public static int three_price_card_title = R.id.three_price_card_title;
    public static int three_price_card_subtitle = R.id.three_price_card_subtitle;
    public static int three_price_card_price = R.id.three_price_card_price;
    public static int image_divider_text_image = R.id.image_divider_text_image;
    public static int image_divider_text_divider = R.id.image_divider_text_divider;
    public static int image_divider_text_text = R.id.image_divider_text_text;

    public static int image_text_image = R.id.image_text_image;
    public static int image_text_text = R.id.image_text_text;
    public static int photo_card_image = R.id.photo_card_image;
    public static int photo_card_subtitle = R.id.photo_card_subtitle;
    public static int photo_card_title = R.id.photo_card_title;
    public static int radio_option_button = R.id.radio_option_button;
    public static int radio_option_text = R.id.radio_option_text;
    public static int single_text_text = R.id.single_text_text;
}
