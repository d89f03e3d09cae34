package petresources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }
    public static int swipeIconOffset = R.id.cardTitle;
}
