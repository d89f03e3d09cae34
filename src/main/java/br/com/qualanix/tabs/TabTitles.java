/*
 * Holds the string id of each of the five bottom navigation tabs' titles, in plain static ints
 * rather than compile-time constants.
 */
package br.com.qualanix.tabs;

import br.com.qualanix.qualanix.R;

/**
 * Title string of each bottom navigation tab.
 */
public final class TabTitles {
    private TabTitles() {
    }

    /**
     * The field names match TabIcons, so a tab's title and icon share one name.
     */
    public static int HOME = R.string.bottom_nav_home;
    public static int FAVORITES = R.string.bottom_nav_favorites;
    public static int CART = R.string.bottom_nav_cart;
    public static int SUBSCRIPTIONS = R.string.bottom_nav_subscriptions;
    public static int MORE = R.string.bottom_nav_more;
}
