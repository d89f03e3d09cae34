package uikit;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int answer_default = R.color.answer_default;
    public static int answer_like = R.color.answer_like;
    public static int answer_dislike = R.color.answer_dislike;
    public static int pet_image_background = R.color.pet_image_background;
    public static int highlight = R.color.subscription_highlight;
}
