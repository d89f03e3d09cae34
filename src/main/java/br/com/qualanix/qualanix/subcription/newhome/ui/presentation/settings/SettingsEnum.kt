/*
 * Defines the five settings entries, each pairing a string resource id for its title with a
 * drawable resource id for its icon. Declaration order follows the title_settings_1 to
 * title_settings_5 numbering.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.presentation.settings

import br.com.qualanix.qualanix.subcription.R

enum class SettingsEnum(val title: Int, val icon: Int) {
    OPEN_LIST_PRODUCTS(
        title = R.string.title_settings_1,
        icon = R.drawable.ic_product
    ),
    CHANGE_PREFERRED_DAY(
        title = R.string.title_settings_2,
        icon = R.drawable.ic_chevron_white_24dp
    ),
    OPEN_MY_ADDRESS(
        title = R.string.title_settings_3,
        icon = R.drawable.ic_local_shipping
    ),
    OPEN_MY_CREDIT_CARD(
        title = R.string.title_settings_4,
        icon = R.drawable.ic_credit_card
    ),
    CANCEL_SUBSCRIPTION(
        title = R.string.title_settings_5,
        icon = R.drawable.ic_error
    )
}
