package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static int spinner = R.id.spinner;
}
