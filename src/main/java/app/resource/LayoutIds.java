package app.resource;

/**
 * Non-final static, so other classes read this value at run time instead of inlining it.
 */
public final class LayoutIds {
  public static int idA = 0x7f030000;
}
