package app;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int optionCardItem = R.layout.option_card_item;
    public static int optionTextItem = R.layout.option_text_item;
}
