package app.resource;

/**
 * Both values share the upper half 0x7f02 and differ by one in the low half.
 */
public final class DrawableIds {
  public static int idA = 0x7f020004;

  public static int idB = 0x7f020005;
}
