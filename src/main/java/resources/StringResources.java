package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int shippingTypePickup = R.string.product_shipping_type_pickup;
    public static int shippingTypeDelivery = R.string.product_shipping_type_delivery;
    public static int shippingTypeSuperExpress = R.string.product_shipping_type_super_express;
    public static int consultVariantModalTitle = R.string.product_consult_variant_title;
    public static int consultVariantModalConfirm = R.string.product_consult_variant_confirm;
    public static int consultVariantModalError = R.string.product_invalid_zip_code_error;
}
