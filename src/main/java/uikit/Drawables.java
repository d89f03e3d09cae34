package uikit;

import br.com.qualanix.qualanix.R;

/**
 * Drawable ids read from R. The fields are not final, as in the other id holders.
 */
public final class Drawables {
    private Drawables() {
    }

    public static int vector_ic_arrow_back = R.drawable.back_arrow;
}
