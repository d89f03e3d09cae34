package container;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ContainerIds {
    private ContainerIds() {
    }

    public static int fragmentContainer = R.id.activity_main_content;
}
