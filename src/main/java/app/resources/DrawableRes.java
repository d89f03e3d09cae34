package app.resources;

import br.com.qualanix.qualanix.R;

/**
 * Drawable ids read from R by the product quantity card. The fields are not final, so callers
 * read them at run time.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static int PRODUCT_PLACEHOLDER = R.drawable.placeholder;
}
