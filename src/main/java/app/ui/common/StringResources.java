package app.ui.common;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int promotionsModalTitle = R.string.product_promotions_modal_title;
    public static int promotionsModalConfirm = R.string.product_promotions_modal_confirm;
    public static int promotionsCountText = R.string.product_promotions_count_text;
    public static int singlePromotionText = R.string.product_single_promotion_text;
    public static int promotionsDefaultText = R.string.product_promotions_default_text;
    public static int questionsEmptyStateText = R.string.product_questions_empty_text;
    public static int questionsEmptyStateButton = R.string.product_questions_empty_button;
}
