/*
 * Gives Java names to integer attribute identifiers. The first run of fields, idA through idz plus
 * the zero-suffixed names, is set from fixed hexadecimal literals. The later run copies each value
 * from a named R.attr constant when the class is initialised. Nothing here computes or checks a
 * value, and the class has no methods. The fields are public, static and not final, so an
 * assignment from any code changes what every later reader sees for the rest of the process.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class AttrIds {
  /**
   * These literals are not linked to any R.attr constant, so nothing keeps them in step with it.
   * Changing one of these numbers means editing the literal here, and the compiler will not flag a
   * stale value.
   */
  public static int idA = 0x7f040263;

  public static int idB = 0x7f040264;

  public static int idC = 0x7f040265;

  public static int idD = 0x7f040266;

  public static int idE = 0x7f040267;

  public static int idF = 0x7f040268;

  public static int idG = 0x7f04026a;

  public static int idH = 0x7f04026b;

  public static int idI = 0x7f04026c;

  public static int idJ = 0x7f04026d;

  public static int idK = 0x7f040277;

  public static int idL = 0x7f040278;

  public static int idM = 0x7f040279;

  public static int idN = 0x7f04027a;

  public static int idO = 0x7f04027b;

  public static int idP = 0x7f04027c;

  public static int idQ = 0x7f04027d;

  public static int idR = 0x7f04027e;

  public static int idS = 0x7f04027f;

  public static int idT = 0x7f040280;

  public static int idU = 0x7f040281;

  public static int idV = 0x7f040282;

  public static int idW = 0x7f040283;

  public static int idX = 0x7f040284;

  public static int idY = 0x7f040285;

  /**
   * The uppercase names end at idZ. The lowercase names below alternate a bare letter with the
   * same letter plus a zero, so ida and ida0 sit side by side while holding different literals.
   * The zero-suffixed names stop at idm0.
   */
  public static int idZ = 0x7f0402b6;

  public static int ida = 0x7f04021e;

  public static int ida0 = 0x7f0402b7;

  public static int idb = 0x7f040221;

  public static int idb0 = 0x7f0402b8;

  public static int idc = 0x7f040222;

  public static int idc0 = 0x7f0402c8;

  public static int idd = 0x7f040224;

  public static int idd0 = 0x7f0402ce;

  public static int ide = 0x7f040225;

  public static int ide0 = 0x7f0402cf;

  public static int idf = 0x7f040227;

  public static int idf0 = 0x7f0402d3;

  public static int idg = 0x7f040249;

  public static int idg0 = 0x7f0402d5;

  public static int idh = 0x7f04024d;

  public static int idh0 = 0x7f0402d6;

  public static int idi = 0x7f04024f;

  public static int idi0 = 0x7f0402d7;

  public static int idj = 0x7f040250;

  public static int idj0 = 0x7f0402d8;

  public static int idk = 0x7f040251;

  public static int idk0 = 0x7f0402d9;

  public static int idl = 0x7f040252;

  public static int idl0 = 0x7f0402da;

  public static int idm = 0x7f040254;

  public static int idm0 = 0x7f0402db;

  public static int idn = 0x7f040255;

  public static int ido = 0x7f040256;

  public static int idp = 0x7f040257;

  public static int idq = 0x7f040258;

  public static int idr = 0x7f040259;

  public static int ids = 0x7f04025a;

  public static int idt = 0x7f04025b;

  public static int idu = 0x7f04025c;

  public static int idv = 0x7f04025d;

  public static int idw = 0x7f04025f;

  public static int idx = 0x7f040260;

  public static int idy = 0x7f040261;

  public static int idz = 0x7f040262;

  /**
   * From here each field copies a named R.attr constant instead of holding a literal, so its
   * number is whatever that constant holds when this class is initialised. If the referenced
   * R.attr name disappears, compilation fails here rather than leaving a stale number.
   */
  public static int badgeHorizontalPadding = R.attr.badgeHorizontalPadding;
  public static int colorDay = R.attr.colorDay;
  public static int colorHeader = R.attr.colorHeader;
  public static int colorStatusBar = R.attr.colorStatusBar;
  public static int colorPrimary = R.attr.colorPrimary;
  public static int colorWeekday = R.attr.colorWeekday;
  public static int headerBackground = R.attr.headerBackground;
  public static int monthLabelTextColor = R.attr.monthLabelTextColor;
  public static int freeLabelColor = R.attr.freeLabelColor;
  public static int topPadding = R.attr.topPadding;
  /**
   * actionLabelColor, actionIconColor and actionBackgroundColor read chipActionPaddingHorizontal,
   * chipActionPaddingVertical and chipActionMinWidth. Code that resolves these fields therefore
   * gets those three attributes, whose names do not match the field names.
   */
  public static int actionLabelColor = R.attr.chipActionPaddingHorizontal;
  public static int actionIconColor = R.attr.chipActionPaddingVertical;
  public static int actionBackgroundColor = R.attr.chipActionMinWidth;
  public static int avatarBorderDefaultColor = R.attr.avatarBorderDefaultColor;
  public static int avatarBorderDisabledColor = R.attr.avatarBorderDisabledColor;
  public static int avatarBorderSelectedColor = R.attr.avatarBorderSelectedColor;
  public static int colorAccentPressed = R.attr.colorAccentPressed;
  public static int colorDisabled = R.attr.colorDisabled;
  public static int colorInversed = R.attr.colorInversed;
  public static int colorInversedDisabled = R.attr.colorInversedDisabled;
  public static int colorInversedPressed = R.attr.colorInversedPressed;
  public static int colorPrimaryPressed = R.attr.colorPrimaryPressed;
  public static int headerTitleColor = R.attr.headerTitleColor;
  public static int headerTransparentTitleColor = R.attr.headerTransparentTitleColor;
  /**
   * The loading colours come from six different R.attr names. loadingColorNeutral,
   * loadingColorPrimary and loadingColorSecondary are here, primaryLoadingColor and
   * secondaryLoadingColor are just below, and loadingColor is further down. Pick the field by the
   * exact attribute name needed, since the word order differs between them.
   */
  public static int loadingColorNeutral = R.attr.loadingColorNeutral;
  public static int loadingColorPrimary = R.attr.loadingColorPrimary;
  public static int loadingColorSecondary = R.attr.loadingColorSecondary;
  public static int primaryLoadingColor = R.attr.primaryLoadingColor;
  public static int secondaryLoadingColor = R.attr.secondaryLoadingColor;
  public static int avatarBorderWidth = R.attr.avatarBorderWidth;
  public static int circleAvatarRadius = R.attr.circleAvatarRadius;
  public static int rectangleAvatarRadius = R.attr.rectangleAvatarRadius;
  public static int squareAvatarRadius = R.attr.squareAvatarRadius;
  public static int edgeMargin = R.attr.edgeMargin;
  public static int linkSpacingLarge = R.attr.linkSpacingLarge;
  public static int linkSpacingSmall = R.attr.linkSpacingSmall;
  public static int colorAccent = R.attr.colorAccent;
  public static int tagColor = R.attr.tagColor;
  public static int textPrimaryDefault = R.attr.textPrimaryDefault;
  public static int textSecondaryDefault = R.attr.textSecondaryDefault;
  public static int colorWarning = R.attr.colorWarning;
  public static int colorInfo = R.attr.colorInfo;
  public static int spacingSmall = R.attr.spacingSmall;
  public static int spacingMedium = R.attr.spacingMedium;
  public static int spacingLarge = R.attr.spacingLarge;
  public static int colorCardBackground = R.attr.colorCardBackground;
  public static int badgePadding = R.attr.badgePadding;
  public static int iconBadgePadding = R.attr.iconBadgePadding;
  public static int neutralBackgroundColor = R.attr.neutralBackgroundColor;
  public static int neutralTintColor = R.attr.neutralTintColor;
  public static int infoBackgroundColor = R.attr.infoBackgroundColor;
  public static int infoTintColor = R.attr.infoTintColor;
  public static int successBackgroundColor = R.attr.successBackgroundColor;
  public static int successTintColor = R.attr.successTintColor;
  public static int warningBackgroundColor = R.attr.warningBackgroundColor;
  public static int warningTintColor = R.attr.warningTintColor;
  public static int errorBackgroundColor = R.attr.errorBackgroundColor;
  public static int errorTintColor = R.attr.errorTintColor;
  /**
   * cardElevation reads R.attr.dsCardElevation, and defaultColor further down reads
   * R.attr.dsDivisorColor. Searching the code for either attribute name will not find these field
   * names.
   */
  public static int cardElevation = R.attr.dsCardElevation;
  public static int spacing = R.attr.spacing;
  public static int highlightColor = R.attr.highlightColor;
  public static int itemSpacing = R.attr.itemSpacing;
  public static int defaultColor = R.attr.dsDivisorColor;
  public static int alertPadding = R.attr.alertPadding;
  public static int cardCornerRadius = R.attr.cardCornerRadius;
  public static int defaultStrokeWidth = R.attr.defaultStrokeWidth;
  /**
   * statusBarColor reads the same R.attr.colorStatusBar as colorStatusBar above, so the two start
   * equal. They are separate variables, and assigning one leaves the other unchanged.
   */
  public static int statusBarColor = R.attr.colorStatusBar;
  public static int subscribeBadgeColor = R.attr.subscribeBadgeColor;
  public static int avatarSelectorItemSpacing = R.attr.avatarSelectorItemSpacing;
  public static int unselectedTextColor = R.attr.unselectedTextColor;
  public static int loadingColor = R.attr.loadingColor;
  public static int cardSelectorItemSpacing = R.attr.cardSelectorItemSpacing;
  public static int cardSelectorPaddingMedium = R.attr.cardSelectorPaddingMedium;
  public static int cardSelectorPaddingLarge = R.attr.cardSelectorPaddingLarge;
  public static int appDoubleSizedSpacing = R.attr.appDoubleSizedSpacing;
  public static int appSized = R.attr.appSized;
  public static int giftMarginTop = R.attr.giftMarginTop;
  public static int giftMarginHorizontal = R.attr.giftMarginHorizontal;
  public static int giftMarginBottom = R.attr.giftMarginBottom;
  public static int colorNeutral = R.attr.colorNeutral;
  public static int colorPositive = R.attr.colorPositive;
  public static int colorNegative = R.attr.colorNegative;
  public static int colorAlert = R.attr.colorAlert;
  public static int colorSecondary = R.attr.colorSecondary;
  /**
   * strokeWidth and defaultStrokeWidth read two different attributes, so one cannot stand in for
   * the other despite the shared words.
   */
  public static int strokeWidth = R.attr.strokeWidth;
  public static int horizontalSpacing = R.attr.horizontalSpacing;
  public static int chatDimension = R.attr.chatDimension;
  public static int itemPadding = R.attr.itemPadding;
  /**
   * thumbEdgeMargin and thumbItemMargin read their own attributes, separate from edgeMargin and
   * the three gift margin fields.
   */
  public static int thumbEdgeMargin = R.attr.thumbEdgeMargin;
  public static int thumbItemMargin = R.attr.thumbItemMargin;
  /**
   * appSpacing and bottomSpacing join spacing, itemSpacing, horizontalSpacing,
   * appDoubleSizedSpacing and the spacingSmall, spacingMedium and spacingLarge trio. Each reads
   * its own R.attr constant, and none is derived from another.
   */
  public static int appSpacing = R.attr.appSpacing;
  public static int bottomSpacing = R.attr.bottomSpacing;
}
