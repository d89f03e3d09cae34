package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ConsumableKind {
    private ConsumableKind() {
    }

    public static int dialog_theme = R.style.dialogTheme;
}
