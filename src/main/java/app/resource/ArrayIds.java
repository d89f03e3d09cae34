package app.resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ArrayIds {
    private ArrayIds() {
    }

    public static int _ds_calendar_months = R.array._ds_calendar_months;
}
