package coreres;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int benefitsBarBottomsheetLayout = R.layout.benefits_bar_bottomsheet_layout;
    public static int benefitsBarLayout = R.layout.benefits_bar_layout;
}
