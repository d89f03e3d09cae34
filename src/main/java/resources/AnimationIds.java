package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class AnimationIds {
    private AnimationIds() {
    }

    public static int enter = R.anim.enter;
    public static int exit = R.anim.exit;
}
