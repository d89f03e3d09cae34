package common;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class CommonViewIds {
    private CommonViewIds() {
    }
    public static int scrollView = R.id.scrollView;
    public static int emptyState = R.id.emptyState;
    public static int loading = R.id.loading;
}
