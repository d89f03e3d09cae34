package colors;

import br.com.qualanix.qualanix.R;

/**
 * Colour ids read from R. The fields are not final, as in the other id holders.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int disabled_text = R.color.disabled_text;
}
