/*
 * Exposes layout ids from the app's R class as static int fields, one layout per field. Pet,
 * product-modal and prime layouts are all reached through this one holder.
 */
package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    /**
     * A private constructor keeps the holder from being instantiated from outside.
     */
    private LayoutIds() {
    }
    public static int fragmentBirthdateQuestion = R.layout.fragment_birthdate_question;
    public static int fragmentPetDetails = R.layout.fragment_pet_details;
    public static int modalSpecificationProduct = R.layout.modal_specification_product;
    public static int modalInformationProduct = R.layout.modal_information_product;
    /**
     * Holds the discount product modal's layout.
     */
    public static int singleText = R.layout.modal_discount_product;
    /**
     * From here on, each field holds one of the prime_ layouts.
     */
    public static int buttonDetail = R.layout.prime_button_detail;
    public static int buttonHeader = R.layout.prime_button_header;
    public static int divisorImage = R.layout.prime_divisor_image;
    public static int dualButton = R.layout.prime_dual_button;
    public static int healthCards = R.layout.prime_health_cards;
    public static int linksDetail = R.layout.prime_links_detail;
    public static int petTags = R.layout.prime_pet_tags;
    public static int tag = R.layout.prime_tag;
}
