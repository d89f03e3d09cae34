/*
 * Gives view ids as public static int fields that other code reads by name; the class has no
 * methods. The upper part holds fixed int literals in blank-line-separated groups, and the lower
 * part copies named ids from R.id. None of the fields is final, so every read fetches the field's
 * current value rather than a constant inlined at compile time.
 */
package app.ids;

import br.com.qualanix.qualanix.R;

public final class ViewIds {

    /**
     * The literals in this group rise by one from 2131428767 to 2131428776 and then jump to
     * 2131428778. A new entry needs a value of its own, because nothing in this class checks for
     * duplicates.
     */
    public static int viewId7f0b059f = 2131428767;
    public static int viewId7f0b05a0 = 2131428768;
    public static int viewId7f0b05a1 = 2131428769;
    public static int viewId7f0b05a2 = 2131428770;
    public static int viewId7f0b05a3 = 2131428771;
    public static int viewId7f0b05a4 = 2131428772;
    public static int viewId7f0b05a5 = 2131428773;
    public static int viewId7f0b05a6 = 2131428774;
    public static int viewId7f0b05a7 = 2131428775;
    public static int viewId7f0b05a8 = 2131428776;
    public static int viewId7f0b05aa = 2131428778;

    /**
     * This group goes on from 2131428779 to 2131428787 and then jumps to 2131428789.
     */
    public static int viewId7f0b05ab = 2131428779;
    public static int viewId7f0b05ac = 2131428780;
    public static int viewId7f0b05ad = 2131428781;
    public static int viewId7f0b05ae = 2131428782;
    public static int viewId7f0b05af = 2131428783;
    public static int viewId7f0b05b0 = 2131428784;
    public static int viewId7f0b05b1 = 2131428785;
    public static int viewId7f0b05b2 = 2131428786;
    public static int viewId7f0b05b3 = 2131428787;
    public static int viewId7f0b05b5 = 2131428789;

    public static int viewId7f0b05b6 = 2131428790;
    public static int viewId7f0b05b7 = 2131428791;
    public static int viewId7f0b05b8 = 2131428792;
    public static int viewId7f0b05b9 = 2131428793;
    public static int viewId7f0b05ba = 2131428794;
    /**
     * From here the fields alternate between two ascending runs. One goes on from 2131428795 and
     * ends at 2131430377. The other starts at 2131427480 and, once the first run stops, fills the
     * remaining fields up to 2131428562. Field order is therefore not value order, so look an id
     * up by name rather than by position.
     */
    public static int viewId7f0b0098 = 2131427480;
    public static int viewId7f0b05bb = 2131428795;
    public static int viewId7f0b017f = 2131427711;
    public static int viewId7f0b05bc = 2131428796;
    public static int viewId7f0b0180 = 2131427712;
    public static int viewId7f0b05bd = 2131428797;
    public static int viewId7f0b0181 = 2131427713;
    public static int viewId7f0b05be = 2131428798;
    public static int viewId7f0b036d = 2131428205;
    public static int viewId7f0b05bf = 2131428799;
    public static int viewId7f0b036e = 2131428206;
    public static int viewId7f0b05c0 = 2131428800;
    public static int viewId7f0b036f = 2131428207;
    public static int viewId7f0b065a = 2131428954;
    public static int viewId7f0b0370 = 2131428208;
    public static int viewId7f0b0861 = 2131429473;
    public static int viewId7f0b038a = 2131428234;
    public static int viewId7f0b0862 = 2131429474;
    public static int viewId7f0b038b = 2131428235;
    public static int viewId7f0b0863 = 2131429475;
    public static int viewId7f0b038d = 2131428237;
    public static int viewId7f0b08ae = 2131429550;
    public static int viewId7f0b038e = 2131428238;
    public static int viewId7f0b08e6 = 2131429606;
    public static int viewId7f0b03b4 = 2131428276;
    public static int viewId7f0b09c1 = 2131429825;
    public static int viewId7f0b03b5 = 2131428277;
    public static int viewId7f0b0af2 = 2131430130;
    public static int viewId7f0b03b6 = 2131428278;
    public static int viewId7f0b0be9 = 2131430377;
    public static int viewId7f0b03b7 = 2131428279;
    public static int viewId7f0b03b8 = 2131428280;
    public static int viewId7f0b040c = 2131428364;
    public static int viewId7f0b04cd = 2131428557;
    public static int viewId7f0b04d0 = 2131428560;
    public static int viewId7f0b04d2 = 2131428562;

    /**
     * The values in this last literal group run from 2131428762 to 2131428766, ending one below
     * the value where the first group starts.
     */
    public static int viewId7f0b059a = 2131428762;
    public static int viewId7f0b059b = 2131428763;
    public static int viewId7f0b059c = 2131428764;
    public static int viewId7f0b059d = 2131428765;
    public static int viewId7f0b059e = 2131428766;

    /**
     * From here on each field copies its value from R.id, so these follow the resource
     * definitions, while the literals above stay as written.
     */
    public static int buttonTextActionButton = R.id.buttonTextActionButton;
    public static int buttonTextIconImage = R.id.buttonTextIconImage;
    public static int buttonTextSubtitleText = R.id.buttonTextSubtitleText;
    public static int buttonTextTitleText = R.id.buttonTextTitleText;
    public static int textImageIconImage = R.id.textImageIconImage;
    public static int textImageSubtitleText = R.id.textImageSubtitleText;
    public static int textImageTitleText = R.id.textImageTitleText;
    public static int textGridFirstLayout = R.id.textGridFirstLayout;
    public static int textGridSecondLayout = R.id.textGridSecondLayout;
    public static int textGridFirstText = R.id.textGridFirstText;
    public static int textGridSecondText = R.id.textGridSecondText;
    public static int textGridThirdText = R.id.textGridThirdText;
    public static int textGridFourthText = R.id.textGridFourthText;
    public static int textGridFifthText = R.id.textGridFifthText;
    public static int textGridSixthText = R.id.textGridSixthText;
    public static int textGridSeventhText = R.id.textGridSeventhText;
    public static int textGridEighthText = R.id.textGridEighthText;
    public static int textGridNinthText = R.id.textGridNinthText;
    public static int textGridTenthText = R.id.textGridTenthText;
    public static int textGridEleventhText = R.id.textGridEleventhText;
    public static int textGridTwelfthText = R.id.textGridTwelfthText;
    public static int textGridThirteenthText = R.id.textGridThirteenthText;
    public static int textGridDivider = R.id.textGridDivider;
    public static int appBarToolbar = R.id.appBarToolbar;
    /**
     * These three fields give camelCase names to R.id entries that are spelled in snake_case.
     */
    public static int imageButtonsFirstButton = R.id.image_buttons_first_button;
    public static int imageButtonsSecondButton = R.id.image_buttons_second_button;
    public static int imageButtonsTitleText = R.id.image_buttons_title_text;
}
