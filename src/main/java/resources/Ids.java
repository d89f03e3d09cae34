/*
 * Lists the view ids that the product page's sections and cards look up. Each field here has the
 * same name as its R.id entry. R.id values are app-wide, so generic ids such as title or icon can
 * sit in several layouts, and a lookup only finds the one inside the view it searches. Some field
 * names also appear in LayoutIds (specificationAccordion, outOfStock, image), but those fields
 * hold layout ids, so the two can't stand in for each other.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Ids {
    private Ids() {
    }

    /**
     * The ids inside the specification accordion: the accordion itself, its content and layout,
     * and the button that toggles it.
     */
    public static int specificationAccordion = R.id.specificationAccordion;
    public static int specification = R.id.specification;
    public static int specificationLayout = R.id.specificationLayout;
    public static int specificationButton = R.id.specificationButton;
    /**
     * The discount banner's parts, including up to three buttons and a secondary price.
     */
    public static int discountBanner = R.id.discountBanner;
    public static int discountDivisor = R.id.discountDivisor;
    public static int discountButton = R.id.discountButton;
    public static int secondaryPrice = R.id.secondaryPrice;
    public static int discountSecondaryButton = R.id.discountSecondaryButton;
    /**
     * The price card's container, button, body and title.
     */
    public static int priceCardContainer = R.id.priceCardContainer;
    public static int priceCardButton = R.id.priceCardButton;
    public static int priceCard = R.id.priceCard;
    public static int priceCardTitle = R.id.priceCardTitle;
    /**
     * The ids of the thumbnail list, which has room for three thumbnails.
     */
    public static int thumbnailImage = R.id.thumbnailImage;
    public static int thumbnail = R.id.thumbnail;
    public static int thumbnailContainer = R.id.thumbnailContainer;
    public static int thumbnailIcon = R.id.thumbnailIcon;
    public static int secondThumbnail = R.id.secondThumbnail;
    public static int thirdThumbnail = R.id.thirdThumbnail;
    /**
     * The check box item's row, icon, texts, layout and footer.
     */
    public static int checkBox = R.id.checkBox;
    public static int checkBoxIcon = R.id.checkBoxIcon;
    public static int checkBoxTitle = R.id.checkBoxTitle;
    public static int checkBoxSubtitle = R.id.checkBoxSubtitle;
    public static int checkBoxLayout = R.id.checkBoxLayout;
    public static int checkBoxFooter = R.id.checkBoxFooter;
    /**
     * The ids of the badge guideline layout: two badges, their container, a guideline, and a title
     * and subtitle.
     */
    public static int badge = R.id.badge;
    public static int secondBadge = R.id.secondBadge;
    public static int badgeContainer = R.id.badgeContainer;
    public static int guideline = R.id.guideline;
    public static int badgeTitle = R.id.badgeTitle;
    public static int badgeSubtitle = R.id.badgeSubtitle;
    public static int scrollText = R.id.scrollText;
    public static int discountThirdButton = R.id.discountThirdButton;
    public static int discountText = R.id.discountText;
    public static int discountSecondaryPrice = R.id.discountSecondaryPrice;
    /**
     * The out-of-stock block's title, description, notify button and the alert shown after the
     * notify request.
     */
    public static int outOfStockTitle = R.id.outOfStockTitle;
    public static int outOfStockDescription = R.id.outOfStockDescription;
    public static int outOfStockNotifyMeButton = R.id.outOfStockNotifyMeButton;
    public static int outOfStockNotifiedAlert = R.id.outOfStockNotifiedAlert;
    /**
     * Generic ids that several card layouts reuse. Because they are shared, each lookup must run
     * on a specific card's view and not on the page root.
     */
    public static int title = R.id.title;
    public static int subtitle = R.id.subtitle;
    public static int description = R.id.description;
    public static int caption = R.id.caption;
    public static int icon = R.id.icon;
    public static int secondIcon = R.id.secondIcon;
    public static int separator = R.id.separator;
    public static int alert = R.id.alert;
    public static int tag = R.id.tag;
    public static int divisor = R.id.divisor;
    /**
     * These ids name whole sections of the product page, from the information card down to the
     * subscribe card.
     */
    public static int informationCard = R.id.informationCard;
    public static int specificationCard = R.id.specificationCard;
    public static int image = R.id.image;
    public static int secondaryAlert = R.id.secondaryAlert;
    public static int infoBlock = R.id.infoBlock;
    public static int floatingCallToAction = R.id.floatingCallToAction;
    public static int promotionGifts = R.id.promotionGifts;
    public static int imageInfo = R.id.imageInfo;
    public static int summaryBlock = R.id.summaryBlock;
    public static int outOfStock = R.id.outOfStock;
    public static int price = R.id.price;
    public static int promotions = R.id.promotions;
    public static int review = R.id.review;
    public static int scrollView = R.id.scrollView;
    public static int dordeTro = R.id.dordeTro;
    public static int variants = R.id.variants;
    public static int linearLayout = R.id.linearLayout;
    public static int questionsAndAnswers = R.id.questionsAndAnswers;
    public static int shipping = R.id.shipping;
    public static int subscribeCard = R.id.subscribeCard;
    public static int button = R.id.button;
    /**
     * firstText to eighthText are eight numbered text ids, for cards that fill texts by position.
     */
    public static int firstText = R.id.firstText;
    public static int secondText = R.id.secondText;
    public static int thirdText = R.id.thirdText;
    public static int fourthText = R.id.fourthText;
    public static int fifthText = R.id.fifthText;
    public static int sixthText = R.id.sixthText;
    public static int seventhText = R.id.seventhText;
    public static int eighthText = R.id.eighthText;
    public static int rating = R.id.rating;
    public static int footerText = R.id.footerText;
    public static int footerLabel = R.id.footerLabel;
    /**
     * Five numbered progress bars, followed by ten numbered labels. A caller that indexes them
     * must stay within those counts.
     */
    public static int firstProgressBar = R.id.firstProgressBar;
    public static int secondProgressBar = R.id.secondProgressBar;
    public static int thirdProgressBar = R.id.thirdProgressBar;
    public static int fourthProgressBar = R.id.fourthProgressBar;
    public static int fifthProgressBar = R.id.fifthProgressBar;
    public static int firstLabel = R.id.firstLabel;
    public static int secondLabel = R.id.secondLabel;
    public static int thirdLabel = R.id.thirdLabel;
    public static int fourthLabel = R.id.fourthLabel;
    public static int fifthLabel = R.id.fifthLabel;
    public static int sixthLabel = R.id.sixthLabel;
    public static int seventhLabel = R.id.seventhLabel;
    public static int eighthLabel = R.id.eighthLabel;
    public static int ninthLabel = R.id.ninthLabel;
    public static int tenthLabel = R.id.tenthLabel;
}
