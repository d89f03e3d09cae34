package petresources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ButtonStyle {
    private ButtonStyle() {
    }
    public static int swipeDeleteIcon = R.drawable.pet_action_delete;
}
