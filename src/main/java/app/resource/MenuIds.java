/*
 * Holds three fixed literal ids, idA to idC, as mutable statics with no link to any R constant.
 */
package app.resource;

public final class MenuIds {
  public static int idA = 0x7f09000b;

  public static int idB = 0x7f09000c;

  public static int idC = 0x7f09000d;
}
