package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int circleAvatarLarge = R.dimen.circleAvatarLarge;
    public static int circleAvatarMedium = R.dimen.circleAvatarMedium;
    public static int circleAvatarSmall = R.dimen.circleAvatarSmall;
    public static int rectangleAvatarMediumHeight = R.dimen.rectangleAvatarMediumHeight;
    public static int rectangleAvatarMediumWidth = R.dimen.rectangleAvatarMediumWidth;
    public static int rectangleAvatarSmallHeight = R.dimen.rectangleAvatarSmallHeight;
    public static int rectangleAvatarSmallWidth = R.dimen.rectangleAvatarSmallWidth;
    public static int squareAvatarLarge = R.dimen.squareAvatarLarge;
    public static int squareAvatarMedium = R.dimen.squareAvatarMedium;
    public static int squareAvatarSmall = R.dimen.squareAvatarSmall;
}
