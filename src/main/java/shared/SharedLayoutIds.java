package shared;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class SharedLayoutIds {
    private SharedLayoutIds() {
    }
    public static int spinnerItem = android.R.layout.simple_spinner_item;
}
