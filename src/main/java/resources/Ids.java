package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Ids {
    private Ids() {
    }

    public static int specificationAccordion = R.id.specificationAccordion;
    public static int specification = R.id.specification;
    public static int specificationLayout = R.id.specificationLayout;
    public static int specificationButton = R.id.specificationButton;
}
