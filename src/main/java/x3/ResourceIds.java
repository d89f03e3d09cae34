package x3;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }
    public static int screen_app_bar = R.id.screen_app_bar;
    public static int screen_error_view = R.id.screen_error_view;
    public static int screen_loading_view = R.id.screen_loading_view;
    public static int screen_header = R.id.screen_header;
    public static int screen_footer = R.id.screen_footer;
    public static int screen_toolbar = R.id.screen_toolbar;
}
