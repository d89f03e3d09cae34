package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Background drawable ids read from R. The fields are not final, as in the other id holders.
 */
public final class BackgroundDrawables {
    private BackgroundDrawables() {
    }

    public static int tab_selected = R.drawable.tab_selected;
    public static int tab_unselected = R.drawable.tab_unselected;
    public static int button_highlighted = R.drawable.cart_button_highlighted;
    public static int button_default = R.drawable.cart_button_default;
    public static int defaultBackground = R.drawable.cart_period_default_background;
}
