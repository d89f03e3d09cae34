/*
 * Holds one fixed literal id, idA, as a mutable static with no link to any R constant.
 */
package app.resource;

public final class RawIds {
  public static int idA = 0x7f0c000a;
}
