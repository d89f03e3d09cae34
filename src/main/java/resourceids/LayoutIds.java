package resourceids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int resumeValues = R.layout.text_grid;
    public static int modalInputShippingProduct = R.layout.modal_input_text_product;
}
