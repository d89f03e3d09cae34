/*
 * Holds mutable static int resource ids. Five are fixed literals, and two are copied from the
 * generated R layout constants when the class initializes.
 */
package resources.ids;

import br.com.qualanix.qualanix.R;

public final class ResourceIdsAlt {

    public static int resId26 = 2131624131;
    public static int resId27 = 2131624228;
    public static int resId28 = 2131624246;
    public static int resId29 = 2131624259;
    public static int resId30 = 2131624548;

    public static int loadingItem = R.layout.collection_loading_item;
    public static int productItem = R.layout.collection_product_item;
}
