/*
 * Holds dimension resource ids for avatar and icon sizes; each field is an int id, so callers
 * resolve it through Resources to get pixels. A separate DimenIds in package resource holds button
 * icon and loading sizes, so the import decides which one a caller gets.
 */
package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DimenIds {
    private DimenIds() {
    }

    /**
     * Circle and square avatars need one id per size, while rectangle ones need a height and a
     * width each.
     */
    public static int circleAvatarLarge = R.dimen.circleAvatarLarge;
    public static int circleAvatarMedium = R.dimen.circleAvatarMedium;
    public static int circleAvatarSmall = R.dimen.circleAvatarSmall;
    public static int rectangleAvatarLargeHeight = R.dimen.rectangleAvatarLargeHeight;
    public static int rectangleAvatarLargeWidth = R.dimen.rectangleAvatarLargeWidth;
    public static int rectangleAvatarMediumHeight = R.dimen.rectangleAvatarMediumHeight;
    public static int rectangleAvatarMediumWidth = R.dimen.rectangleAvatarMediumWidth;
    public static int rectangleAvatarSmallHeight = R.dimen.rectangleAvatarSmallHeight;
    public static int rectangleAvatarSmallWidth = R.dimen.rectangleAvatarSmallWidth;
    public static int squareAvatarLarge = R.dimen.squareAvatarLarge;
    public static int squareAvatarMedium = R.dimen.squareAvatarMedium;
    public static int squareAvatarSmall = R.dimen.squareAvatarSmall;
    /**
     * The number in an icon field's name is only part of the name; the size itself comes from the
     * dimen resource.
     */
    public static int iconSize12 = R.dimen.iconSize12;
    public static int iconSize16 = R.dimen.iconSize16;
    public static int iconSize20 = R.dimen.iconSize20;
    public static int iconSize24 = R.dimen.iconSize24;
    public static int iconSize36 = R.dimen.iconSize36;
    public static int iconSize40 = R.dimen.iconSize40;
}
