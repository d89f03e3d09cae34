package app.resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static int[] errorSimpleView = R.styleable.errorSimpleView;
    public static int errorSimpleViewButtonText = R.styleable.errorSimpleView_errorSimpleViewButtonText;
    public static int errorSimpleViewImage = R.styleable.errorSimpleView_errorSimpleViewImage;
    public static int errorSimpleViewShowSubtitle = R.styleable.errorSimpleView_errorSimpleViewShowSubtitle;
    public static int errorSimpleViewSubtitle = R.styleable.errorSimpleView_errorSimpleViewSubtitle;
    public static int errorSimpleViewTitle = R.styleable.errorSimpleView_errorSimpleViewTitle;
}
