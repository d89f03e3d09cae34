package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static int bottomSheet = R.id.design_bottom_sheet;
    public static int cardImageCard = R.id.card_image_card;
    public static int cardImageIcon = R.id.card_image_icon;
    public static int cardImageTitleText = R.id.card_image_title_text;
    public static int cardImageArrowIcon = R.id.card_image_arrow_icon;
}
