/*
 * Holds R.id view ids for finding views in inflated layouts; the first run covers card parts, and
 * the run after the blank line lists screen parts in alphabetical order by field name.
 */
package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }
    /**
     * nav_host_fragment keeps the resource's snake_case name, unlike the camelCase fields after
     * it.
     */
    public static int nav_host_fragment = R.id.nav_host_fragment;
    public static int cardImageLayout = R.id.cardImageLayout;
    public static int cardFirstImage = R.id.cardFirstImage;
    public static int cardLastImage = R.id.cardLastImage;
    public static int cardImageRecyclerView = R.id.cardImageRecyclerView;
    public static int cardTitle = R.id.cardTitle;
    /**
     * Detail layouts are numbered First to Third, while detail images and texts start at Second;
     * there is no cardDetailsFirstImage or cardDetailsFirstText field.
     */
    public static int cardDetailsFirstLayout = R.id.cardDetailsFirstLayout;
    public static int cardDetailsSecondLayout = R.id.cardDetailsSecondLayout;
    public static int cardDetailsThirdLayout = R.id.cardDetailsThirdLayout;
    /**
     * Images run Second to Fifth, four ids.
     */
    public static int cardDetailsSecondImage = R.id.cardDetailsSecondImage;
    public static int cardDetailsThirdImage = R.id.cardDetailsThirdImage;
    public static int cardDetailsFourthImage = R.id.cardDetailsFourthImage;
    public static int cardDetailsFifthImage = R.id.cardDetailsFifthImage;
    public static int cardDetailsProgress = R.id.cardDetailsProgress;
    public static int cardDetailsRecyclerView = R.id.cardDetailsRecyclerView;
    /**
     * Texts run Second to Sixth, five ids, one more than the images.
     */
    public static int cardDetailsSecondText = R.id.cardDetailsSecondText;
    public static int cardDetailsThirdText = R.id.cardDetailsThirdText;
    public static int cardDetailsFourthText = R.id.cardDetailsFourthText;
    public static int cardDetailsFifthText = R.id.cardDetailsFifthText;
    public static int cardDetailsSixthText = R.id.cardDetailsSixthText;
    /**
     * This divider id closes the card run; divider, dividerTop and dividerBottom below are
     * separate resources.
     */
    public static int cardDetailsDivider = R.id.cardDetailsDivider;

    public static int appBar = R.id.appBar;
    public static int backImage = R.id.backImage;
    public static int bannerImage = R.id.bannerImage;
    public static int benefitsBar = R.id.benefitsBar;
    public static int calendarBottomLayout = R.id.calendarBottomLayout;
    public static int calendarButton = R.id.calendarButton;
    public static int calendarContentLayout = R.id.calendarContentLayout;
    /**
     * calendarErrorView and errorView are distinct ids, as are emptyState, emptyText and
     * emptyTextRecyclerView; a lookup of one will not find the other.
     */
    public static int calendarErrorView = R.id.calendarErrorView;
    public static int calendarImage = R.id.calendarImage;
    public static int calendarSubtitleText = R.id.calendarSubtitleText;
    public static int calendarTitleText = R.id.calendarTitleText;
    public static int calendarView = R.id.calendarView;
    /**
     * cardView is not part of the card run above; it sits here by alphabetical order.
     */
    public static int cardView = R.id.cardView;
    public static int closeImage = R.id.closeImage;
    public static int divider = R.id.divider;
    public static int dividerBottom = R.id.dividerBottom;
    public static int dividerTop = R.id.dividerTop;
    public static int emptyState = R.id.emptyState;
    public static int emptyText = R.id.emptyText;
    public static int emptyTextRecyclerView = R.id.emptyTextRecyclerView;
    public static int errorView = R.id.errorView;
    public static int headerImage = R.id.headerImage;
    /**
     * hostFragmentContainer, progressFragmentContainer and nav_host_fragment are three different
     * ids.
     */
    public static int hostFragmentContainer = R.id.hostFragmentContainer;
    public static int hostImage = R.id.hostImage;
    public static int hostTitleText = R.id.hostTitleText;
    public static int listButton = R.id.listButton;
    public static int listImage = R.id.listImage;
    public static int listLoadingView = R.id.listLoadingView;
    public static int listRecyclerView = R.id.listRecyclerView;
    public static int listTitleText = R.id.listTitleText;
    /**
     * loading and listLoadingView are distinct ids, and both differ from
     * DeepLinkStrings.loadingMessage, an R.string.
     */
    public static int loading = R.id.loading;
    public static int logoImage = R.id.logoImage;
    public static int progressBar = R.id.progressBar;
    public static int progressFragmentContainer = R.id.progressFragmentContainer;
    public static int progressSubtitleText = R.id.progressSubtitleText;
    public static int progressTitleText = R.id.progressTitleText;
    /**
     * recyclerList and listRecyclerView name different ids though their words are the same.
     */
    public static int recyclerList = R.id.recyclerList;
    public static int recyclerListTitleText = R.id.recyclerListTitleText;
    public static int scrollView = R.id.scrollView;
    /**
     * The search ids split into top, middle and bottom layouts, two side images, a field, a title,
     * and primary and secondary lists.
     */
    public static int searchBottomLayout = R.id.searchBottomLayout;
    public static int searchField = R.id.searchField;
    public static int searchLeftImage = R.id.searchLeftImage;
    public static int searchMiddleLayout = R.id.searchMiddleLayout;
    public static int searchPrimaryList = R.id.searchPrimaryList;
    public static int searchRightImage = R.id.searchRightImage;
    public static int searchSecondaryList = R.id.searchSecondaryList;
    public static int searchTitleText = R.id.searchTitleText;
    public static int searchTopLayout = R.id.searchTopLayout;
    public static int shareImage = R.id.shareImage;
    /**
     * tabContent, tabLayout and the tabbed ids stand apart from viewPager, which is listed further
     * down by name.
     */
    public static int tabContent = R.id.tabContent;
    public static int tabLayout = R.id.tabLayout;
    public static int tabbedRecyclerView = R.id.tabbedRecyclerView;
    public static int tabbedSubtitleText = R.id.tabbedSubtitleText;
    public static int tabbedTitleText = R.id.tabbedTitleText;
    /**
     * textOne, textThree and textTwo follow alphabetical, not numeric, order.
     */
    public static int textOne = R.id.textOne;
    public static int textThree = R.id.textThree;
    public static int textTwo = R.id.textTwo;
    public static int toolbar = R.id.toolbar;
    public static int viewPager = R.id.viewPager;
}
