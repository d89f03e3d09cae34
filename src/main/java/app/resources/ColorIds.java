package app.resources;

import app.R;

/**
 * The colour ids that the number picker reads (its separator and text colour).
 */
public final class ColorIds {

  public static int PRIMARY = R.color.primary;
}
