package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class IdRes {
    private IdRes() {
    }

    public static int closeButton = R.id.closeButton;
    public static int secondaryButton = R.id.secondaryButton;
    public static int webView = R.id.webView;
    public static int errorsRecyclerView = R.id.errorsRecyclerView;
    public static int loadingMessage = R.id.loadingMessage;
    public static int postalCodeTitle = R.id.postal_code_title;
    public static int postalCodeInput = R.id.postal_code_input;
    public static int postalCodeLoading = R.id.postal_code_loading;
    public static int postalCodeHint = R.id.postal_code_hint;
    public static int postalCodeLocateButton = R.id.postal_code_locate_button;
}
