/*
 * Exposes view ids from the app's R class as static int fields, each named after the id it holds.
 * The values are the ints R assigns, so a field works anywhere the matching R.id does.
 */
package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ViewIds {
    /**
     * A private constructor keeps the holder from being instantiated from outside.
     */
    private ViewIds() {
    }
    /**
     * Fields are kept in alphabetical order by name. Add new ids in that order so that duplicates
     * are easy to spot.
     */
    public static int avatarSelector = R.id.avatarSelector;
    public static int benefitsCard = R.id.benefitsCard;
    public static int button = R.id.button;
    public static int buttonDetailFirstItem = R.id.buttonDetailFirstItem;
    public static int buttonDetailSecondItem = R.id.buttonDetailSecondItem;
    public static int buttonHeaderText = R.id.buttonHeaderText;
    public static int cardsView = R.id.cardsView;
    public static int divisor = R.id.divisor;
    public static int divisorImageText = R.id.divisorImageText;
    public static int dualButtonText = R.id.dualButtonText;
    /**
     * The first, second, third and fourth prefixes number ids of the same kind. For example,
     * firstLink through fourthLink are four separate link ids.
     */
    public static int firstButton = R.id.firstButton;
    public static int firstDetail = R.id.firstDetail;
    public static int firstDivisor = R.id.firstDivisor;
    public static int firstImage = R.id.firstImage;
    public static int firstLink = R.id.firstLink;
    public static int firstPetsTag = R.id.firstPetsTag;
    public static int fourthLink = R.id.fourthLink;
    public static int header = R.id.header;
    public static int healthHeader = R.id.healthHeader;
    public static int homeEmptyState = R.id.homeEmptyState;
    public static int homeHeader = R.id.homeHeader;
    public static int link = R.id.link;
    /**
     * petsFirstLink through petsFourthLink are different ids from firstLink through fourthLink.
     * Views found by one set are never found by the other.
     */
    public static int petsCard = R.id.petsCard;
    public static int petsFirstLink = R.id.petsFirstLink;
    public static int petsFourthLink = R.id.petsFourthLink;
    public static int petsSecondLink = R.id.petsSecondLink;
    public static int petsThirdLink = R.id.petsThirdLink;
    public static int secondButton = R.id.secondButton;
    public static int secondDetail = R.id.secondDetail;
    public static int secondDivisor = R.id.secondDivisor;
    public static int secondImage = R.id.secondImage;
    public static int secondLink = R.id.secondLink;
    public static int secondPetsTag = R.id.secondPetsTag;
    public static int supportCard = R.id.supportCard;
    /**
     * This is R.id.tag, a view id. It is not the same as ids.LayoutIds.tag, which holds a layout
     * id under the same field name.
     */
    public static int tag = R.id.tag;
    public static int tagText = R.id.tagText;
    public static int thirdLink = R.id.thirdLink;
    public static int thirdPetsTag = R.id.thirdPetsTag;
}
