package app.ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int textImage = R.layout.text_image;
    public static int loadingState = R.layout.loading_state;
}
