/*
 * Holds eight fixed literal ids, idA to idH, and three fields copied from R.color: the ghost,
 * primary and secondary text colour selectors. Despite the class name, the R-bound values identify
 * colour entries, and the literal fields are not tied to R.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class StyleIds {
  public static int idA = 0x7f0600eb;

  public static int idB = 0x7f0600ec;

  public static int idC = 0x7f0600ed;

  public static int idD = 0x7f0600ee;

  public static int idE = 0x7f0600ef;

  public static int idF = 0x7f0600f0;

  public static int idG = 0x7f0600f1;

  public static int idH = 0x7f0600f2;
  public static int ghostTextColorSelector = R.color.ghostTextColorSelector;
  public static int primaryTextColorSelector = R.color.primaryTextColorSelector;
  public static int secondaryTextColorSelector = R.color.secondaryTextColorSelector;
}
