package theme;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DeepLinkStrings {
    private DeepLinkStrings() {
    }
    public static int errorTitle = R.string.errorTitle;
    public static int errorMessage = R.string.pet_modules_error_description;
    public static int cancel = R.string.cancel;
    public static int loading = R.string.pet_edit_loading;
    public static int confirm = R.string.pet_edit_confirm;
}
