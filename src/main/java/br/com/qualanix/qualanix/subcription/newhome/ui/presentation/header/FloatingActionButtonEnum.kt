/*
 * Pairs each floating action button variant with the drawable resource id of its icon.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header

import br.com.qualanix.qualanix.subcription.R

enum class FloatingActionButtonEnum(val icon: Int) {
    EDIT_DETAIL_DELIVERY(R.drawable.editar),
    EDIT_DETAIL_DELIVERY_FAILURE(R.drawable.pencil_blue)
}
