package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int horizontalPadding = R.dimen.header_horizontal_padding;

    public static int verticalPadding = R.dimen.header_vertical_padding;
}
