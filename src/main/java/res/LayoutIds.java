/*
 * Holds layout resource ids for inflating dialogs, fragments, list items and components; other
 * LayoutIds classes live in the packages resource and resourceids.
 */
package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    /**
     * title here is R.layout.title, while ViewIds.title is R.id.title: same name, different
     * resource types.
     */
    public static int title = R.layout.title;
    public static int dialogPostalCode = R.layout.dialog_postal_code;
    public static int webViewDialog = R.layout.web_view_dialog;
    public static int dialogErrorList = R.layout.dialog_error_list;
    public static int dialogLoading = R.layout.dialog_loading;
    public static int fragment_modules_container_bottomsheet = R.layout.fragment_modules_container_bottomsheet;
    public static int fragmentFrequencyEdit = R.layout.fragment_frequency_edit;
    public static int petProductVariantItem = R.layout.pet_product_variant_item;
    /**
     * Field and resource names differ from here on: petProductItem reads three_price_card, and
     * button, twoText and avatarSelector read prime_ layouts.
     */
    public static int petProductItem = R.layout.three_price_card;
    public static int photo_card = R.layout.photo_card;
    public static int button = R.layout.prime_button;
    public static int twoText = R.layout.prime_two_text;
    public static int avatarSelector = R.layout.prime_avatar_selector;
}
