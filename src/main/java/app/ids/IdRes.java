/*
 * Exposes seventeen view ids of the loading, error and content states as static fields, copied
 * from R when the class is first initialised. Because the fields are mutable, a reader gets
 * whatever value was last assigned, which starts as the R value.
 */
package app.ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class IdRes {
    private IdRes() {
    }

    /**
     * Assigning any of these fields changes the id seen by every later reader in the process; R
     * itself stays as it is.
     */
    public static int titleText = R.id.titleText;
    public static int contentGroup = R.id.contentGroup;
    public static int errorImage = R.id.errorImage;
    public static int errorStateContent = R.id.errorStateContent;
    public static int errorStateDivider = R.id.errorStateDivider;
    public static int errorStateMessageText = R.id.errorStateMessageText;
    public static int errorStateScrollView = R.id.errorStateScrollView;
    public static int errorView = R.id.errorView;
    public static int loadingStateImage = R.id.loadingStateImage;
    public static int loadingStateMessageText = R.id.loadingStateMessageText;
    public static int loadingStateProgressBar = R.id.loadingStateProgressBar;
    public static int loadingStateTitleText = R.id.loadingStateTitleText;
    public static int loadingView = R.id.loadingView;
    public static int progressBar = R.id.progressBar;
    public static int progressMessageText = R.id.progressMessageText;
    public static int retryButton = R.id.retryButton;
    public static int statusText = R.id.statusText;
}
