package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class NavigationGraphIds {
    private NavigationGraphIds() {
    }
    public static int nav_add_product = R.id.nav_add_product;
    public static int nav_add_vaccine = R.id.nav_add_vaccine;
    public static int nav_update_frequency = R.id.nav_update_frequency;
    public static int nav_update_last_dose = R.id.nav_update_last_dose;
}
