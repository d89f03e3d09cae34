/*
 * Holds R.id view ids, the child views found inside inflated component layouts.
 */
package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ViewIds {
    private ViewIds() {
    }
    /**
     * avatarSelector as an id pairs by name with res.LayoutIds.avatarSelector, the
     * prime_avatar_selector layout; the two ints differ.
     */
    public static int avatarSelector = R.id.avatarSelector;
    /**
     * cardBinding and footerBinding are plain R.id ids despite the word binding.
     */
    public static int cardBinding = R.id.cardBinding;
    public static int footerBinding = R.id.footerBinding;
    /**
     * button is R.id.button; res.LayoutIds.button is R.layout.prime_button, another value.
     */
    public static int button = R.id.button;
    public static int primaryText = R.id.primaryText;
    public static int secondaryText = R.id.secondaryText;
    /**
     * divider1 to divider6 are six separate ids, spread among the text fields rather than grouped.
     */
    public static int divider1 = R.id.divider1;
    public static int title = R.id.title;
    public static int subtitle = R.id.subtitle;
    public static int divider2 = R.id.divider2;
    public static int label = R.id.label;
    public static int icon = R.id.icon;
    public static int divider3 = R.id.divider3;
    public static int caption = R.id.caption;
    public static int divider4 = R.id.divider4;
    public static int detail = R.id.detail;
    public static int divider5 = R.id.divider5;
    public static int group = R.id.group;
    public static int value = R.id.value;
    public static int unit = R.id.unit;
    public static int hint = R.id.hint;
    public static int avatar = R.id.avatar;
    public static int name = R.id.name;
    public static int description = R.id.description;
    public static int divider6 = R.id.divider6;
    public static int tag = R.id.tag;
}
