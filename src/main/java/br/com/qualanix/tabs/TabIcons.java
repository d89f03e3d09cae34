/*
 * Holds the drawable id of each of the five bottom navigation tabs' icons, in plain static ints
 * rather than compile-time constants.
 */
package br.com.qualanix.tabs;

import br.com.qualanix.qualanix.R;

/**
 * Icon drawable of each bottom navigation tab.
 */
public final class TabIcons {
    private TabIcons() {
    }

    /**
     * The field names match TabTitles, so a tab's icon and title share one name.
     */
    public static int HOME = R.drawable.ds_ic_home;
    public static int FAVORITES = R.drawable.ds_ic_store_favorite;
    public static int CART = R.drawable.ds_ic_cart;
    public static int SUBSCRIPTIONS = R.drawable.ds_ic_subscription;
    public static int MORE = R.drawable.ds_ic_menu;
}
