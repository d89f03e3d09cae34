/*
 * Holds the styleable arrays and attribute indexes that the design-system views use to read their
 * XML attributes. Each int[] field is an array of attribute ids to pass to obtainStyledAttributes,
 * and each int field is a position in one such array, used with the TypedArray that call returns.
 * An index is valid only against the array it was generated for. The R names on the right, not the
 * field names or their order, show which index belongs to which array.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /**
     * This array is passed to obtainStyledAttributes, and selectionMode, showsDayNames and
     * showsWeekNumbers are positions within it. TypedArray getters given those indexes read the
     * calendar attributes, or return the default passed in when an attribute is unset.
     */
    public static int[] DesignSystemCalendar = R.styleable.DesignSystemCalendar;
    public static int selectionMode = R.styleable.DesignSystemCalendar_selectionMode;
    public static int showsDayNames = R.styleable.DesignSystemCalendar_showsDayNames;
    public static int showsWeekNumbers = R.styleable.DesignSystemCalendar_showsWeekNumbers;
    public static int[] DesignSystemAvatar = R.styleable.DesignSystemAvatar;
    public static int avatarScaleType = R.styleable.DesignSystemAvatar_avatarScaleType;
    public static int avatarSize = R.styleable.DesignSystemAvatar_avatarSize;
    public static int avatarType = R.styleable.DesignSystemAvatar_avatarType;
    public static int[] DesignSystemButton = R.styleable.DesignSystemButton;
    /**
     * This is a separate array from DesignSystemButton. iconAttr, labelAttr, sizeAttr and typeAttr
     * are all DesignSystemButton indexes, so they belong with a TypedArray obtained from
     * DesignSystemButton, not from this one.
     */
    public static int[] DesignSystemButtonIcon = R.styleable.DesignSystemButtonIcon;
    public static int iconAttr = R.styleable.DesignSystemButton_dsIcon;
    public static int labelAttr = R.styleable.DesignSystemButton_dsLabel;
    public static int sizeAttr = R.styleable.DesignSystemButton_dsSize;
    public static int typeAttr = R.styleable.DesignSystemButton_dsType;
    public static int[] DesignSystemEmptyState = R.styleable.DesignSystemEmptyState;
    public static int emptyStateActionLabel = R.styleable.DesignSystemEmptyState_emptyStateActionLabel;
    public static int emptyStateDescription = R.styleable.DesignSystemEmptyState_emptyStateDescription;
    public static int emptyStateImage = R.styleable.DesignSystemEmptyState_emptyStateImage;
    public static int emptyStateResourceId = R.styleable.DesignSystemEmptyState_emptyStateResourceId;
    public static int emptyStateTitle = R.styleable.DesignSystemEmptyState_emptyStateTitle;
    public static int[] DesignSystemLink = R.styleable.DesignSystemLink;
    /**
     * The link indexes have constant-style names but, like every field here, are static and
     * non-final. All five point into DesignSystemLink.
     */
    public static int LINK_ICON = R.styleable.DesignSystemLink_linkIcon;
    public static int LINK_ICON_VISIBLE = R.styleable.DesignSystemLink_linkIconVisible;
    public static int LINK_POSITION = R.styleable.DesignSystemLink_linkPosition;
    public static int LINK_TEXT = R.styleable.DesignSystemLink_linkText;
    public static int LINK_TYPE = R.styleable.DesignSystemLink_linkType;
    public static int[] DesignSystemHeader = R.styleable.DesignSystemHeader;
    public static int headerType = R.styleable.DesignSystemHeader_headerType;
    public static int headerStyle = R.styleable.DesignSystemHeader_headerStyle;
    public static int headerTitle = R.styleable.DesignSystemHeader_headerTitle;
    public static int headerSubtitle = R.styleable.DesignSystemHeader_headerSubtitle;
    public static int headerLogo = R.styleable.DesignSystemHeader_headerLogo;
    public static int headerStartButton = R.styleable.DesignSystemHeader_headerStartButton;
    public static int headerEndButton = R.styleable.DesignSystemHeader_headerEndButton;
    public static int headerEndLink = R.styleable.DesignSystemHeader_headerEndLink;
    public static int headerPadding = R.styleable.DesignSystemHeader_headerPadding;
    /**
     * tagType, tagSize, tagResourceId and tagText further down index R.styleable.DesignSystemTag,
     * which no field of this class holds. They only have meaning with a TypedArray obtained from
     * that array.
     */
    public static int tagType = R.styleable.DesignSystemTag_tagType;
    public static int tagSize = R.styleable.DesignSystemTag_tagSize;
    public static int tagResourceId = R.styleable.DesignSystemTag_tagResourceId;
    public static int[] DesignSystemChipAction = R.styleable.DesignSystemChipAction;
    /**
     * This is the index of the framework android:enabled attribute as declared inside the chip
     * styleable, so it is read from the chip's TypedArray, not through android.R.styleable.
     */
    public static int ChipAction_android_enabled = R.styleable.DesignSystemChipAction_android_enabled;
    public static int ChipAction_selected = R.styleable.DesignSystemChipAction_selected;
    public static int ChipAction_actionType = R.styleable.DesignSystemChipAction_actionType;
    /**
     * labelIndex and countIndex point into R.styleable.QuickFilterItem, not into the chip array
     * declared just above them.
     */
    public static int labelIndex = R.styleable.QuickFilterItem_quickFilterLabel;
    public static int countIndex = R.styleable.QuickFilterItem_quickFilterCount;
    public static int tagText = R.styleable.DesignSystemTag_tagText;
    public static int[] DesignSystemIconView = R.styleable.DesignSystemIconView;
    public static int iconSize = R.styleable.DesignSystemIconView_dsIconSize;
    public static int iconSource = R.styleable.DesignSystemIconView_dsIconSource;
    public static int[] designSystemCardBase = R.styleable.DesignSystemCardBase;
    public static int cardBaseBackgroundColor = R.styleable.DesignSystemCardBase_cardBaseBackgroundColor;
    public static int cardBasePadding = R.styleable.DesignSystemCardBase_cardBasePadding;
    public static int cardBaseElevated = R.styleable.DesignSystemCardBase_cardBaseElevated;
    /**
     * BadgeView_type through BadgeView_badgeContentTint are indexes into this array.
     */
    public static int[] BadgeView = R.styleable.BadgeView;
    public static int BadgeView_type = R.styleable.BadgeView_type;
    public static int BadgeView_horizontalPadding = R.styleable.BadgeView_horizontalPadding;
    public static int BadgeView_verticalPadding = R.styleable.BadgeView_verticalPadding;
    public static int BadgeView_badgeTint = R.styleable.BadgeView_badgeTint;
    public static int BadgeView_badgeContentTint = R.styleable.BadgeView_badgeContentTint;
    /**
     * The rating indexes point into R.styleable.DesignSystemRating, which no field here holds.
     */
    public static int ratingType = R.styleable.DesignSystemRating_ratingType;
    public static int ratingSize = R.styleable.DesignSystemRating_ratingSize;
    public static int ratingValue = R.styleable.DesignSystemRating_ratingValue;
    public static int ratingReviewCount = R.styleable.DesignSystemRating_ratingReviewCount;
    public static int ratingShowReviews = R.styleable.DesignSystemRating_ratingShowReviews;
    public static int[] DesignSystemDivisor = R.styleable.DesignSystemDivisor;
    /**
     * layoutMode and color are DesignSystemDivisor indexes. Their generic names give no hint of
     * the array; only the R names do.
     */
    public static int layoutMode = R.styleable.DesignSystemDivisor_divisorLayoutMode;
    public static int color = R.styleable.DesignSystemDivisor_divisorColor;
    public static int[] DesignSystemAlert = R.styleable.DesignSystemAlert;
    public static int alertType = R.styleable.DesignSystemAlert_alertType;
    public static int alertIcon = R.styleable.DesignSystemAlert_alertIcon;
    public static int alertTitle = R.styleable.DesignSystemAlert_alertTitle;
    public static int alertDescription = R.styleable.DesignSystemAlert_alertDescription;
    public static int alertDismissible = R.styleable.DesignSystemAlert_alertDismissible;
    /**
     * This is the same R.styleable.BadgeView array as the BadgeView field above, so the BadgeView_
     * indexes work with a TypedArray obtained from either field.
     */
    public static int[] DesignSystemBadge = R.styleable.BadgeView;
    /**
     * Only the array is kept here; no index into it appears in this class.
     */
    public static int[] designSystemBraveNia = R.styleable.DesignSystemBraveNia;
    public static int[] designSystemAvatarSelector = R.styleable.DesignSystemAvatarSelector;
    public static int designSystemAvatarSelectorMode = R.styleable.DesignSystemAvatarSelector_avatarSelectorMode;
    public static int[] DesignSystemCardSelector = R.styleable.DesignSystemCardSelector;
    /**
     * The card selector fields use the array name as their prefix, while the R attribute names use
     * cardSelector. All five refer to attributes of DesignSystemCardSelector.
     */
    public static int DesignSystemCardSelector_size = R.styleable.DesignSystemCardSelector_cardSelectorSize;
    public static int DesignSystemCardSelector_label = R.styleable.DesignSystemCardSelector_cardSelectorLabel;
    public static int DesignSystemCardSelector_subtitle = R.styleable.DesignSystemCardSelector_cardSelectorSubtitle;
    public static int DesignSystemCardSelector_icon = R.styleable.DesignSystemCardSelector_cardSelectorIcon;
    public static int DesignSystemCardSelector_thumb = R.styleable.DesignSystemCardSelector_cardSelectorThumb;
    /**
     * thumbnailVisible and thumbnailSize index R.styleable.DesignSystemThumbnailGroup, an array
     * that has no field in this class.
     */
    public static int thumbnailVisible = R.styleable.DesignSystemThumbnailGroup_thumbnailVisible;
    public static int thumbnailSize = R.styleable.DesignSystemThumbnailGroup_thumbnailSize;
    public static int[] DesignSystemChat = R.styleable.DesignSystemChat;
    /**
     * This is the index of chatBehavior within DesignSystemChat above. Like every field here, it
     * is assigned once when the class is first loaded, and reassigning it changes what every later
     * reader gets.
     */
    public static int chatBehavior = R.styleable.DesignSystemChat_chatBehavior;
}
