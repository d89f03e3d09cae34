package petresources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }
    public static int moduleItem = R.layout.pet_module_item;
    public static int productBottomSheet = R.layout.fragment_product_bottomsheet;
}
