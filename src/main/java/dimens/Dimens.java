package dimens;

import br.com.qualanix.qualanix.R;

/**
 * Theme attributes of dimensions, read from R. The fields are not final, so callers read them at
 * run time.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int edgeMargin = R.attr.edgeMargin;
    public static int itemMargin = R.attr.itemSpacing;
}
