package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }
    public static int fragmentBirthdateQuestion = R.layout.fragment_birthdate_question;
    public static int fragmentPetDetails = R.layout.fragment_pet_details;
    public static int modalSpecificationProduct = R.layout.modal_specification_product;
    public static int modalInformationProduct = R.layout.modal_information_product;
    public static int singleText = R.layout.modal_discount_product;
}
