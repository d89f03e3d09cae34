package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Colour resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DesignColors {
    private DesignColors() {
    }

    public static int snackbar_action = R.color.snackbar_action;
}
