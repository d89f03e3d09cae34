/*
 * Names view ids for the bottom sheet, the card image, the button row, the image layout and the
 * pet onboarding screens. Some entries give a second name to an id that already appears earlier in
 * this holder.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * design_bottom_sheet is the container id that the Material components library gives a bottom
     * sheet dialog's content.
     */
    public static int bottomSheet = R.id.design_bottom_sheet;
    public static int cardImageCard = R.id.card_image_card;
    public static int cardImageIcon = R.id.card_image_icon;
    public static int cardImageTitleText = R.id.card_image_title_text;
    public static int cardImageArrowIcon = R.id.card_image_arrow_icon;
    public static int buttonsFirstButton = R.id.buttons_first_button;
    public static int buttonsSecondButton = R.id.buttons_second_button;
    public static int buttonsThirdButton = R.id.buttons_third_button;
    public static int buttonsContainer = R.id.buttons_container;
    public static int buttonsDivider = R.id.buttons_divider;
    public static int buttonsIndicator = R.id.buttons_indicator;
    public static int imageLayoutImage = R.id.image_layout_image;
    public static int imageLayoutBadge = R.id.image_layout_badge;
    public static int imageLayoutButton = R.id.image_layout_button;
    public static int imageLayoutFrame = R.id.image_layout_frame;
    public static int petOnboardingToolbar = R.id.screen_toolbar;
    /**
     * petOnboardingContainer and petOnboardingAnchor hold the same ids as buttonsContainer and
     * buttonsThirdButton. A lookup by either name finds the same view.
     */
    public static int petOnboardingContainer = R.id.buttons_container;
    public static int petOnboardingAnchor = R.id.buttons_third_button;
    /**
     * These four entries are the ids of the dose, list, weight and birthdate question screens.
     */
    public static int lastDoseDestination = R.id.lastDoseDestination;
    public static int listQuestionFragment = R.id.listQuestionFragment;
    public static int weightQuestionFragment = R.id.weightQuestionFragment;
    public static int birthdateQuestionFragment = R.id.birthdateQuestionFragment;
}
