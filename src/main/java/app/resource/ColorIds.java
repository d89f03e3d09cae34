/*
 * Holds integer identifiers as public static fields: a block of fixed hexadecimal literals named
 * idA to idz with zero-suffixed variants, then fields copied from R constants. Despite the class
 * name, most R-bound fields come from R.dimen; only the five iconColor fields come from R.color.
 * As in the other id tables here, the fields are mutable statics and the class has no methods.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class ColorIds {
  public static int idA = 0x7f070043;

  public static int idB = 0x7f070044;

  public static int idC = 0x7f070045;

  public static int idD = 0x7f070046;

  public static int idE = 0x7f070047;

  public static int idF = 0x7f070048;

  public static int idG = 0x7f070049;

  public static int idH = 0x7f07004a;

  public static int idI = 0x7f07004c;

  public static int idJ = 0x7f070052;

  public static int idK = 0x7f070053;

  public static int idL = 0x7f070054;

  public static int idM = 0x7f070055;

  public static int idN = 0x7f070059;

  public static int idO = 0x7f07005a;

  public static int idP = 0x7f07005b;

  public static int idQ = 0x7f07005c;

  public static int idR = 0x7f07005d;

  public static int idS = 0x7f07005e;

  public static int idT = 0x7f07005f;

  public static int idU = 0x7f070083;

  public static int idV = 0x7f070084;

  public static int idW = 0x7f070086;

  public static int idX = 0x7f07008b;

  public static int idY = 0x7f07008c;

  public static int idZ = 0x7f07008d;

  public static int ida = 0x7f070002;

  public static int ida0 = 0x7f07008e;

  public static int idb = 0x7f070003;

  public static int idb0 = 0x7f07008f;

  public static int idc = 0x7f070004;

  public static int idc0 = 0x7f070090;

  public static int idd = 0x7f070009;

  public static int idd0 = 0x7f070091;

  public static int ide = 0x7f07000a;

  public static int ide0 = 0x7f070092;

  public static int idf = 0x7f07000b;

  public static int idf0 = 0x7f070094;

  public static int idg = 0x7f07000c;

  public static int idh = 0x7f07000e;

  public static int idi = 0x7f07000f;

  public static int idj = 0x7f070010;

  public static int idk = 0x7f07001c;

  public static int idl = 0x7f07001d;

  public static int idm = 0x7f07001e;

  public static int idn = 0x7f07001f;

  public static int ido = 0x7f070020;

  public static int idp = 0x7f070021;

  public static int idq = 0x7f070022;

  public static int idr = 0x7f070023;

  public static int ids = 0x7f070025;

  public static int idt = 0x7f070026;

  public static int idu = 0x7f070027;

  public static int idv = 0x7f07002f;

  public static int idw = 0x7f070036;

  public static int idx = 0x7f070037;

  public static int idy = 0x7f070041;

  public static int idz = 0x7f070042;

  /**
   * These three are R.dimen values, so they must be resolved as dimensions, not colours, when
   * passed to Android's Resources.
   */
  public static int monthLabelPaddingBottom = R.dimen.monthLabelPaddingBottom;
  public static int monthLabelPaddingTop = R.dimen.monthLabelPaddingTop;
  public static int weekRowHeight = R.dimen.weekRowHeight;
  /**
   * The five iconColor fields are the only entries in this class taken from R.color; everything
   * after them reads R.dimen again.
   */
  public static int iconColorGhost = R.color.iconColorGhost;
  public static int iconColorInversed = R.color.iconColorInversed;
  public static int iconColorNeutral = R.color.iconColorNeutral;
  public static int iconColorPrimary = R.color.iconColorPrimary;
  public static int iconColorSecondary = R.color.iconColorSecondary;
  public static int buttonIconSpacing = R.dimen.buttonIconSpacing;
  public static int headerHeight = R.dimen.headerHeight;
  public static int linkPaddingWithIcon = R.dimen.linkPaddingWithIcon;
  public static int linkPaddingWithoutIcon = R.dimen.linkPaddingWithoutIcon;
  public static int mediumButtonHeight = R.dimen.mediumButtonHeight;
  public static int mediumIconSize = R.dimen.mediumIconSize;
  public static int smallButtonHeight = R.dimen.smallButtonHeight;
  public static int smallIconSize = R.dimen.smallIconSize;
  /**
   * checkBoxPaddingStart reads R.dimen.ds_checkbox_padding_start, whose snake-case name differs
   * from the field name, so a search for one will not find the other.
   */
  public static int checkBoxPaddingStart = R.dimen.ds_checkbox_padding_start;
}
