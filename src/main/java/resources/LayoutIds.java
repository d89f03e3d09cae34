/*
 * Lists the layout resource ids that screens inflate: the pet onboarding steps, the vaccine and
 * weight fragments, and the product page's cards and modals. Many names differ from the layout
 * files they point to, so the field shows the caller's use, and the resource name shows the file.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int labelled_spinner = R.layout.labelled_spinner;
    public static int item_shipment_product = R.layout.item_shipment_product;
    /**
     * inputStep, listStep and birthdayStep are the pet onboarding fragments' layouts.
     */
    public static int inputStep = R.layout.pet_onboarding_fragment_input;
    public static int listStep = R.layout.pet_onboarding_fragment_list;
    public static int birthdayStep = R.layout.pet_onboarding_fragment_birthday;
    public static int fragmentAddVaccine = R.layout.fragment_add_vaccine;
    public static int fragmentLastDoseEdit = R.layout.fragment_last_dose_edit;
    public static int fragmentWeightQuestion = R.layout.fragment_weight_question;
    /**
     * The upper-case names map to generic layouts: card_image_2, card_details and
     * image_divider_text.
     */
    public static int PRODUCT_ITEM = R.layout.card_image_2;
    public static int PRODUCT_FREQUENCY_ITEM = R.layout.card_details;
    public static int productPriceCard = R.layout.product_price_card;
    public static int thumbnailList = R.layout.thumbnail_list;
    public static int checkBoxItem = R.layout.check_box_item;
    public static int badgeGuideline = R.layout.badge_guideline;
    public static int horizontalScroll = R.layout.horizontal_scroll;
    public static int NOTE_ITEM = R.layout.image_divider_text;
    public static int radio_option = R.layout.radio_option;
    public static int specificationAccordion = R.layout.specification_accordion;
    public static int modalVariantConsultProduct = R.layout.modal_input_text_product;
    public static int discountClubBanner = R.layout.discount_club_banner;
    /**
     * petFinderModal and addressModal go with StringIds' petFinder and addressModal strings and
     * with DrawableIds.addressModalActionIcon.
     */
    public static int petFinderModal = R.layout.prime_pet_finder_modal;
    public static int addressModal = R.layout.modal_address_content_boarding;
    public static int autocompleteAddressItem = R.layout.autocomplete_address_item;
    /**
     * outOfStock and image are layout ids, although Ids has view ids with the same names.
     */
    public static int outOfStock = R.layout.out_of_stock_product;
    public static int productHeader = R.layout.product_header;
    public static int image = R.layout.image_product;
}
