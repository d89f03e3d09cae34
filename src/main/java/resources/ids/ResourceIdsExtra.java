package resources.ids;

/**
 * Holds six resource ids with consecutive values as public static fields, which are not final, so
 * any code may reassign them.
 */
public final class ResourceIdsExtra {

    public static int resId31 = 2132083046;
    public static int resId32 = 2132083047;
    public static int resId33 = 2132083048;
    public static int resId34 = 2132083049;
    public static int resId35 = 2132083050;
    public static int resId36 = 2132083051;
}
