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
    public static int buttonFinish = R.string.pet_onboarding_button_finish;
    public static int buttonNext = R.string.pet_onboarding_button_next;
    public static int dialogTitle = R.string.pet_onboarding_exit_title;
    public static int dialogConfirm = R.string.pet_onboarding_exit_confirm;
    public static int errorTitle = R.string.errorTitle;
    public static int errorMessage = R.string.pet_modules_error_description;
}
