package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int indicator_dot = R.drawable.indicator_dot;
    public static int addressModalActionIcon = R.drawable.boarding_address_action_icon;
}
