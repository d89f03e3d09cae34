package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }
    public static int listQuestion = R.id.listQuestionFragment;
    public static int birthdateQuestion = R.id.birthdateQuestionFragment;
    public static int weightQuestion = R.id.weightQuestionFragment;

    public static int imageTextImage = R.id.imageTextImage;
    public static int imageTextText = R.id.imageTextText;
}
