package boarding;

import br.com.qualanix.boarding.R;

/**
 * Navigation ids read from R. The fields are not final, so callers read them at run time.
 */
public final class NavigationIds {
    private NavigationIds() {
    }
    public static int startDateDestination = R.id.addressModal;
    public static int continueDestination = R.id.hostSelectionFragment;
}
