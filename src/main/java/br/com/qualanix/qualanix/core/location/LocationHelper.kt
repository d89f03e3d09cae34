package br.com.qualanix.qualanix.core.location

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.qualanix.qualanix.R

/**
 * Asks the user for a postal code (CEP) and hands the eight digits to the listener; an entry
 * without eight digits is not saved and the question is asked again.
 */
class LocationHelper {

    interface Listener {
        fun onPostalCodeSaved(postalCode: String)
    }

    fun requestPostalCode(context: Context, listener: Listener) {
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(POSTAL_CODE_LENGTH))
            setHint(R.string.cart_postal_code_hint)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.cart_calculate_delivery)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val digits = input.text.filter { it.isDigit() }.toString()
                if (digits.length == POSTAL_CODE_LENGTH) {
                    listener.onPostalCodeSaved(digits)
                } else {
                    requestPostalCode(context, listener)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        private const val POSTAL_CODE_LENGTH = 8
    }
}
