/*
 * Holds one int resource id in a static field that is public and not final, so any code can
 * reassign it.
 */
package app.resources2;

public final class ResourceIds {

    public static int resourceId = 2131230916;
}
