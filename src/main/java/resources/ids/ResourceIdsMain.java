/*
 * Holds twenty-five resource ids as public static int fields, and their values rise in the same
 * order as the field numbers. Callers reach them by field name, so the numbers stay in one place.
 */
package resources.ids;

public final class ResourceIdsMain {

    /**
     * These fields are not final, so a read fetches the field's current value instead of an
     * inlined constant, and any code may overwrite it.
     */
    public static int resId1 = 2131427811;
    public static int resId2 = 2131427813;
    public static int resId3 = 2131427815;
    public static int resId4 = 2131428068;
    public static int resId5 = 2131428078;
    public static int resId6 = 2131428242;
    public static int resId7 = 2131428350;
    public static int resId8 = 2131428381;
    public static int resId9 = 2131428403;
    public static int resId10 = 2131428413;
    public static int resId11 = 2131428646;
    public static int resId12 = 2131428822;
    public static int resId13 = 2131428892;
    public static int resId14 = 2131428893;
    public static int resId15 = 2131429353;
    public static int resId16 = 2131429354;
    public static int resId17 = 2131429356;
    public static int resId18 = 2131429357;
    public static int resId19 = 2131429450;
    public static int resId20 = 2131429464;
    public static int resId21 = 2131429788;
    public static int resId22 = 2131429822;
    public static int resId23 = 2131430086;
    public static int resId24 = 2131430291;
    public static int resId25 = 2131430307;
}
