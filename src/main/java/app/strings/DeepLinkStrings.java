package app.strings;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int pdl_primary_input_placeholder = R.string.pdl_primary_input_placeholder;
    public static int pdl_secondary_input_placeholder = R.string.pdl_secondary_input_placeholder;
}
