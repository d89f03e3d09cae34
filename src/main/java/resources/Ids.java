package resources;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Ids {
    private Ids() {
    }

    public static int specificationAccordion = R.id.specificationAccordion;
    public static int specification = R.id.specification;
    public static int specificationLayout = R.id.specificationLayout;
    public static int specificationButton = R.id.specificationButton;
    public static int discountBanner = R.id.discountBanner;
    public static int discountDivisor = R.id.discountDivisor;
    public static int discountButton = R.id.discountButton;
    public static int secondaryPrice = R.id.secondaryPrice;
    public static int discountSecondaryButton = R.id.discountSecondaryButton;
    public static int discountThirdButton = R.id.discountThirdButton;
    public static int discountText = R.id.discountText;
    public static int discountSecondaryPrice = R.id.discountSecondaryPrice;
    public static int outOfStockTitle = R.id.outOfStockTitle;
    public static int outOfStockDescription = R.id.outOfStockDescription;
    public static int outOfStockNotifyMeButton = R.id.outOfStockNotifyMeButton;
    public static int outOfStockNotifiedAlert = R.id.outOfStockNotifiedAlert;
    public static int title = R.id.title;
    public static int subtitle = R.id.subtitle;
    public static int description = R.id.description;
    public static int caption = R.id.caption;
    public static int icon = R.id.icon;
    public static int secondIcon = R.id.secondIcon;
}
