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
}
