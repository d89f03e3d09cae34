/*
 * Exposes view ids for the row, header, footer, chat, button-divisor and rating layouts as static
 * fields, each copied from R once when the class is initialised. Field names do not always match
 * their R names: several add an Id suffix, and some map to a different name entirely, so check the
 * R name before reusing one.
 */
package app.layout;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class Ids {
    private Ids() {
    }

    public static int badgeId = R.id.badgeId;
    public static int containerId = R.id.containerId;
    public static int iconId = R.id.iconId;
    public static int primaryTextId = R.id.primaryTextId;
    public static int secondaryTextId = R.id.secondaryTextId;
    public static int tertiaryTextId = R.id.tertiaryTextId;
    public static int leftIconId = R.id.leftIcon;
    public static int rightIconId = R.id.rightIcon;
    /**
     * This reads the same R.id.titleText as IdRes.titleText, so the two hold the same value until
     * one of them is reassigned.
     */
    public static int titleTextId = R.id.titleText;
    public static int subtitleTextId = R.id.subtitleText;
    public static int ratingTextBarId = R.id.ratingTextBar;
    /**
     * textViewId reads R.id.ratingTextView, the rating layout's text view, not a general text id.
     */
    public static int textViewId = R.id.ratingTextView;
    public static int linearTextId = R.id.linearText;
    public static int headerContainerId = R.id.headerContainer;
    public static int headerTextId = R.id.headerText;
    public static int includedViewId = R.id.includedView;
    public static int footerContainerId = R.id.footerContainer;
    public static int footerTextId = R.id.footerText;
    public static int chatId = R.id.chat;
    public static int bottomTextId = R.id.bottomText;
    /**
     * actionButtonId is the chat's action button (R.id.chatActionButton), not the rating's, which
     * is ratingActionButtonId.
     */
    public static int actionButtonId = R.id.chatActionButton;
    public static int buttonDivisorTitleTextId = R.id.buttonDivisorTitleText;
    public static int buttonDivisorLayoutId = R.id.buttonDivisorLayout;
    public static int buttonDivisorActionButtonId = R.id.buttonDivisorActionButton;
    public static int buttonDivisorContainerId = R.id.buttonDivisorContainer;
    public static int buttonDivisorDividerId = R.id.buttonDivisorDivider;
    public static int buttonDivisorIconId = R.id.buttonDivisorIcon;
    /**
     * textId is the button-divisor's text, and dividerId below is the rating divider.
     */
    public static int textId = R.id.buttonDivisorText;
    public static int dividerId = R.id.ratingDivider;
    public static int ratingTitleTextId = R.id.ratingTitleText;
    /**
     * layoutId points at R.id.reviewContent.
     */
    public static int layoutId = R.id.reviewContent;
    public static int ratingSubtitleTextId = R.id.ratingSubtitleText;
    public static int includedFirstId = R.id.includedFirst;
    public static int includedSecondId = R.id.includedSecond;
    public static int ratingActionButtonId = R.id.ratingActionButton;
    public static int includedThirdId = R.id.includedThird;
    public static int ratingBarId = R.id.ratingBar;
    public static int ratingFooterTextId = R.id.ratingFooterText;
}
