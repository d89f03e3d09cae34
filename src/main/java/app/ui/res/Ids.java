/*
 * Maps short field names to the app's R.id values so that binding code such as
 * ProductImageInfoBinding reads view ids through this class. Each field is a mutable static set
 * when the class is first loaded. Callers read it at the moment they run, not at compile time.
 */
package app.ui.res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Ids {
    /**
     * Private because the class only carries static fields and is never instantiated.
     */
    private Ids() {
    }

    public static int firstImage = R.id.firstImage;
    public static int imageDescription = R.id.imageDescription;
    public static int imageTitle = R.id.imageTitle;
    public static int secondImage = R.id.secondImage;
    public static int thirdImage = R.id.thirdImage;
    public static int specificationComponent = R.id.specificationComponent;
    public static int singleText = R.id.singleText;
    public static int inputText = R.id.inputText;
    public static int cardSelectorGroup = R.id.cardSelectorGroup;
    public static int firstButton = R.id.firstButton;
    public static int secondButton = R.id.secondButton;
    public static int emptyState = R.id.emptyState;
    public static int actionButton = R.id.actionButton;
    public static int actionDescription = R.id.actionDescription;
    public static int youtubePlayer = R.id.youtubePlayer;
    public static int thumbnail = R.id.thumbnail;
    /**
     * From here to productTagsContent are the eight ids that ProductImageInfoBinding.bind
     * requires, though it looks them up in a different order.
     */
    public static int productNameText = R.id.productNameText;
    public static int ratingView = R.id.ratingView;
    public static int reviewsView = R.id.reviewsView;
    public static int favoriteButton = R.id.favoriteButton;
    public static int shareButton = R.id.shareButton;
    public static int imagePager = R.id.imagePager;
    public static int thumbnails = R.id.thumbnails;
    public static int productTagsContent = R.id.productTagsContent;
    public static int primaryButton = R.id.primaryButton;
    public static int titleText = R.id.titleText;
    public static int secondaryView = R.id.secondaryView;
    public static int descriptionText = R.id.descriptionText;
    public static int contentLayout = R.id.contentLayout;
    public static int tagView = R.id.tagView;
    public static int footerLayout = R.id.footerLayout;
}
