/*
 * Exposes one public static int field, which can be reassigned because it is not final.
 */
package app.res;

public final class StringIds {
    public static int stringId = 2132149763;
}
