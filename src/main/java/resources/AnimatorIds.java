package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class AnimatorIds {
    private AnimatorIds() {
    }
    public static int stepEnter = R.animator.pet_onboarding_step_enter;
    public static int stepExit = R.animator.pet_onboarding_step_exit;
}
