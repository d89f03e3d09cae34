package resourceids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int defaultText = R.color.defaultText;
    public static int highlight = R.color.highlight;
}
