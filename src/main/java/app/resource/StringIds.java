package app.resource;

import br.com.qualanix.qualanix.R;

/**
 * Holds fixed literal ids idA to idW and six fields copied from R.layout. Despite the class name,
 * the R-bound values come from R.layout, not a string table, so they identify layouts to inflate.
 * The fields are mutable statics and the class has no methods.
 */
public final class StringIds {
  public static int idA = 0x7f0e0084;

  public static int idB = 0x7f0e0085;

  public static int idC = 0x7f0e0087;

  public static int idD = 0x7f0e0088;

  public static int idE = 0x7f0e0089;

  public static int idF = 0x7f0e008a;

  public static int idG = 0x7f0e008b;

  public static int idH = 0x7f0e008c;

  public static int idI = 0x7f0e008d;

  public static int idJ = 0x7f0e0090;

  public static int idK = 0x7f0e0091;

  public static int idL = 0x7f0e0093;

  public static int idM = 0x7f0e0095;

  public static int idN = 0x7f0e0098;

  public static int idO = 0x7f0e0099;
  /**
   * chipActionLayout sits between idO and idP only by position in the source; field order has no
   * effect on any value.
   */
  public static int chipActionLayout = R.layout.design_system_chip_action;

  public static int idP = 0x7f0e009c;

  public static int idQ = 0x7f0e00a0;

  public static int idR = 0x7f0e00a1;

  public static int idS = 0x7f0e00a2;

  public static int idT = 0x7f0e00a3;

  public static int idU = 0x7f0e00a7;

  public static int idV = 0x7f0e00a9;

  public static int idW = 0x7f0e00aa;
  public static int actionCard = R.layout.design_system_action_card;
  public static int buttonLayout = R.layout.design_system_button;
  public static int profileHeader = R.layout.design_system_profile_header;
  public static int badgeLayout = R.layout.design_system_badge;
  public static int designSystemModal = R.layout.design_system_modal;
}
