package br.com.qualanix.qualanix.cart.presentation.views.product

import android.content.Context
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import br.com.qualanix.qualanix.R

/**
 * Picks a product's quantity from 1 to MAX_QUANTITY, opening at the current one; confirming hands
 * the picked quantity to the listener.
 */
class QuantityPickerDialog(
    private val context: Context,
    private val listener: (Int) -> Unit,
) {

    fun show(quantity: Int) {
        val picker = NumberPicker(context).apply {
            minValue = 1
            maxValue = MAX_QUANTITY
            value = quantity.coerceIn(1, MAX_QUANTITY)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.cart_quantity_picker_title)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        private const val MAX_QUANTITY = 99
    }
}
