package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Text appearance style ids read from R. The fields are not final, as in the other id holders.
 */
public final class TextAppearances {
    private TextAppearances() {
    }

    public static int tab_selected = R.style.tab_selected;
    public static int tab_unselected = R.style.tab_unselected;
    public static int text_highlighted = R.color.cart_text_highlighted;
    public static int text_default = R.color.cart_text_default;
    public static int colorSelected = R.color.cart_subscription_selected;
    public static int colorUnselected = R.color.cart_subscription_unselected;
    public static int errorColor = R.color.cart_error;
    public static int subscriptionColor = R.color.cart_subscription;
    public static int defaultColor = R.color.cart_default;
    public static int periodColor = R.color.cart_period;
}
