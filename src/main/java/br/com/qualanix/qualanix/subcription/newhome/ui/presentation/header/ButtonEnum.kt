/*
 * Lists the four header action buttons, each tied to the string resource id used as its title.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header

import br.com.qualanix.qualanix.subcription.R

enum class ButtonEnum(val titleButton: Int) {
    TRACK_DELIVERY(R.string.title_content_button_1),
    CHANGE_PAYMENT(R.string.title_content_button_2),
    CHANGE_PRODUCTS(R.string.title_content_button_3),
    OPEN_CHAT(R.string.title_content_button_4)
}
