package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }

    public static int cancel = R.string.cancel;

    public static int dialog_positive_button = R.string.dialog_positive_button;
}
