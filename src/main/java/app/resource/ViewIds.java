/*
 * Names integer identifiers in two parts. The first is a table of fixed hexadecimal literals:
 * idUpperA to idUpperZ, and ida to idz with zero-suffixed partners for ida to idp. The second is a
 * block that copies R.id constants. The R-bound fields keep the R.id names, except modalContent,
 * which reads R.id.frameContainer. As in the neighbouring id classes, the fields are public,
 * static and not final, and the class has no methods.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class ViewIds {
  /**
   * The uppercase literals run idUpperA to idUpperZ with no numbered variants, unlike the
   * uppercase groups in ImageIds.
   */
  public static int idUpperA = 0x7f0b02cc;

  public static int idUpperB = 0x7f0b02d3;

  public static int idUpperC = 0x7f0b032c;

  public static int idUpperD = 0x7f0b032d;

  public static int idUpperE = 0x7f0b032e;

  public static int idUpperF = 0x7f0b033b;

  public static int idUpperG = 0x7f0b0375;

  public static int idUpperH = 0x7f0b0376;

  public static int idUpperI = 0x7f0b0379;

  public static int idUpperJ = 0x7f0b03b3;

  public static int idUpperK = 0x7f0b03f1;

  public static int idUpperL = 0x7f0b0428;

  public static int idUpperM = 0x7f0b043d;

  public static int idUpperN = 0x7f0b044a;

  public static int idUpperO = 0x7f0b0451;

  public static int idUpperP = 0x7f0b0457;

  public static int idUpperQ = 0x7f0b0524;

  public static int idUpperR = 0x7f0b0557;

  public static int idUpperS = 0x7f0b055e;

  public static int idUpperT = 0x7f0b0598;

  public static int idUpperU = 0x7f0b082c;

  public static int idUpperV = 0x7f0b084f;

  public static int idUpperW = 0x7f0b086e;

  public static int idUpperX = 0x7f0b09ab;

  public static int idUpperY = 0x7f0b09c9;

  public static int idUpperZ = 0x7f0b09fc;

  /**
   * The lowercase names pair a bare letter with a zero-suffixed partner from ida and ida0 down to
   * idp and idp0. From idq on, the letters stand alone.
   */
  public static int ida = 0x7f0b00ae;

  public static int ida0 = 0x7f0b09fd;

  public static int idb = 0x7f0b00af;

  public static int idb0 = 0x7f0b0a15;

  public static int idc = 0x7f0b00b0;

  public static int idc0 = 0x7f0b0a1e;

  public static int idd = 0x7f0b00b1;

  public static int idd0 = 0x7f0b0a24;

  public static int ide = 0x7f0b00b2;

  public static int ide0 = 0x7f0b0a25;

  public static int idf = 0x7f0b00b3;

  public static int idf0 = 0x7f0b0a26;

  public static int idg = 0x7f0b00b6;

  public static int idg0 = 0x7f0b0a55;

  public static int idh = 0x7f0b0110;

  public static int idh0 = 0x7f0b0a6a;

  public static int idi = 0x7f0b0123;

  public static int idi0 = 0x7f0b0a9e;

  public static int idj = 0x7f0b0131;

  public static int idj0 = 0x7f0b0aab;

  public static int idk = 0x7f0b0132;

  public static int idk0 = 0x7f0b0abd;

  public static int idl = 0x7f0b0133;

  public static int idl0 = 0x7f0b0ac2;

  public static int idm = 0x7f0b0134;

  public static int idm0 = 0x7f0b0ac6;

  public static int idn = 0x7f0b0141;

  public static int idn0 = 0x7f0b0aca;

  public static int ido = 0x7f0b0147;

  public static int ido0 = 0x7f0b0bc4;

  public static int idp = 0x7f0b014f;

  public static int idp0 = 0x7f0b0bdd;

  public static int idq = 0x7f0b0176;

  public static int idr = 0x7f0b0177;

  public static int ids = 0x7f0b01af;

  public static int idt = 0x7f0b01da;

  public static int idu = 0x7f0b0263;

  public static int idv = 0x7f0b026b;

  public static int idw = 0x7f0b02a5;

  public static int idx = 0x7f0b02a6;

  public static int idy = 0x7f0b02a7;

  public static int idz = 0x7f0b02a8;

  /**
   * From here the fields copy R.id constants, each under the same name except modalContent.
   * Removing a referenced R.id name makes compilation fail here rather than leaving a stale
   * number.
   */
  public static int divider = R.id.divider;
  public static int dividerText = R.id.dividerText;
  public static int listContainer = R.id.listContainer;
  public static int listTitle = R.id.listTitle;
  /**
   * recyclerView is an R.id value, while LayoutIds.recyclerList is the R.layout value for
   * calendar_list; they are different kinds of identifier.
   */
  public static int recyclerView = R.id.recyclerView;
  public static int actionButton = R.id.actionButton;
  public static int avatar = R.id.avatar;
  public static int avatarImage = R.id.avatarImage;
  public static int avatarImageText = R.id.avatarImageText;
  public static int cardSubtitle = R.id.cardSubtitle;
  public static int cardTitle = R.id.cardTitle;
  public static int coverImage = R.id.coverImage;
  public static int editIcon = R.id.editIcon;
  public static int icon = R.id.icon;
  public static int iconTitle = R.id.iconTitle;
  public static int image = R.id.image;
  public static int infoGroup = R.id.infoGroup;
  /**
   * link and tag here are R.id values that share their names with ImageIds.link and ImageIds.tag,
   * which are R.drawable values. The class qualifier decides which one a caller gets.
   */
  public static int link = R.id.link;
  public static int locationText = R.id.locationText;
  public static int messageText = R.id.messageText;
  public static int nameText = R.id.nameText;
  /**
   * progressIndicator and progressBar at the end read two different R.id constants.
   */
  public static int progressIndicator = R.id.progressIndicator;
  public static int roleText = R.id.roleText;
  public static int shareIcon = R.id.shareIcon;
  public static int thumbnail = R.id.thumbnail;
  public static int thumbnailTitle = R.id.thumbnailTitle;
  public static int tag = R.id.tag;
  public static int container = R.id.container;
  public static int containerIcon = R.id.containerIcon;
  public static int containerText = R.id.containerText;
  public static int iconText = R.id.iconText;
  public static int pairSubtitle = R.id.pairSubtitle;
  public static int pairTitle = R.id.pairTitle;
  public static int primaryImage = R.id.primaryImage;
  public static int backIcon = R.id.backIcon;
  public static int primaryButton = R.id.primaryButton;
  public static int secondaryButton = R.id.secondaryButton;
  public static int actionBarrier = R.id.actionBarrier;
  /**
   * modalContent below reads this same R.id.frameContainer, so both fields start with one value.
   * They are separate variables, and reassigning frameContainer leaves modalContent unchanged.
   */
  public static int frameContainer = R.id.frameContainer;
  /**
   * divisor and divider above are separate R.id constants despite the similar names.
   */
  public static int divisor = R.id.divisor;
  public static int toolbarTitle = R.id.toolbarTitle;
  // The modal's content frame, which ToolbarBinding reads as frameContainer.
  public static int modalContent = R.id.frameContainer;
  public static int badge = R.id.badge;
  /**
   * avatarText, buttonIconText and radioButton share names with fields in LayoutIds that hold
   * R.layout values; these hold R.id values.
   */
  public static int avatarText = R.id.avatarText;
  public static int buttonIcon = R.id.buttonIcon;
  public static int buttonIconText = R.id.buttonIconText;
  public static int frame = R.id.frame;
  public static int radioButton = R.id.radioButton;
  public static int optionTitle = R.id.optionTitle;
  public static int optionSubtitle = R.id.optionSubtitle;
  public static int optionThumbnail = R.id.optionThumbnail;
  public static int progressBar = R.id.progressBar;
}
