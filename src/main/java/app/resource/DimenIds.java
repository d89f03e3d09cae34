package app.resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int cellSize = R.drawable.cell_size;
    public static int dayTextSize = R.drawable.day_text_size;
    public static int monthTextSize = R.drawable.month_text_size;
    public static int defaultSize = R.dimen.ds_divisor_default_size;
    public static int alternateSize = R.dimen.ds_divisor_alternate_size;
}
