package resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int buttonIcon = R.layout.design_system_button_icon;
    public static int designSystemLink = R.layout.design_system_link;
}
