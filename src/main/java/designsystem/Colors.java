package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Colors {
    private Colors() {
    }

    public static int gift_available = R.color.gift_available;
    public static int gift_blocked = R.color.gift_blocked;
}
