package br.com.qualanix.qualanix;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int ic_pix = R.drawable.ic_pix;
    public static int ic_card_brand_default = R.drawable.ic_card_brand_default;
}
