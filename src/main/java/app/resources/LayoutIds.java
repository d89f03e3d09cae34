package app.resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int errorSimpleView = R.layout.error_simple_view;
    public static int addressCreditCardPrimaryDialog = R.layout.address_credit_card_primary_dialog;
    public static int creditCardPrimaryDialog = R.layout.credit_card_primary_dialog;
}
