/*
 * Holds layout resource ids as public static int literals, one field per layout, with no methods;
 * callers read the fields by name. The fields are not final, so they are not compile-time
 * constants and each use reads the current field value.
 */
package app.ids;

public final class LayoutResIds {

    public static int layoutId7f0e0022 = 2131623970;
    public static int layoutId7f0e0027 = 2131623975;
    public static int layoutId7f0e0102 = 2131624194;
    public static int layoutId7f0e0114 = 2131624212;
    public static int layoutId7f0e0118 = 2131624216;
    public static int layoutId7f0e014a = 2131624266;
    public static int layoutId7f0e020b = 2131624459;
    public static int layoutId7f0e0227 = 2131624487;
    public static int layoutId7f0e0228 = 2131624488;
    public static int layoutId7f0e022c = 2131624492;
    public static int layoutId7f0e0231 = 2131624497;

    public static int layoutId7f0e0268 = 2131624552;
    public static int layoutId7f0e0285 = 2131624581;
}
