/*
 * Holds one public static int that is not final, so any code can reassign it.
 */
package app.res;

public final class LayoutIds {
    public static int layoutId = 2130968968;
}
