package typography;

import br.com.qualanix.qualanix.R;

/**
 * Font ids read from R for the cart summary rows. The fields are not final, as in the other id
 * holders.
 */
public final class FontResources {
    private FontResources() {
    }

    public static int bold = R.font.font_roboto_bold;
    public static int regular_label = R.font.font_roboto_regular;
    public static int regular_value = R.font.font_roboto_medium;
}
