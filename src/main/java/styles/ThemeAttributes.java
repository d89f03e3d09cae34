package styles;

/**
 * Theme attribute ids read by the cart rows. The fields are not final, as in the other id holders.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static int periodTextColor = android.R.attr.textColorPrimary;
}
