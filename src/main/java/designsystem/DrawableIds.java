package designsystem;

import br.com.qualanix.qualanix.R;

/**
 * Drawable ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int arrowBack = R.drawable.back_arrow;
}
