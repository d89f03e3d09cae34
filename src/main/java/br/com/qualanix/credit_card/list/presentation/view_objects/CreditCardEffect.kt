/*
 * Turns each outcome of the list's actions into its snackbar text and its snackbar length.
 */
package br.com.qualanix.credit_card.list.presentation.view_objects

import android.content.Context
import br.com.qualanix.credit_card.R
import com.google.android.material.snackbar.Snackbar

/**
 * One-off results of the list's actions, each shown once as a snackbar message.
 */
sealed class CreditCardEffect {
    object RetryClicked : CreditCardEffect()
    object DeleteSuccess : CreditCardEffect()
    object DeleteError : CreditCardEffect()
    data class UpdateMainSuccess(val lastDigits: String) : CreditCardEffect()
    object UpdateMainError : CreditCardEffect()

    /**
     * This when names every subclass with no else, so a new effect will not compile until it gets
     * a message; UpdateMainSuccess puts its lastDigits into the string.
     */
    fun message(context: Context): String = when (this) {
        RetryClicked -> context.getString(R.string.credit_card_retry_message)
        DeleteSuccess -> context.getString(R.string.credit_card_delete_success)
        DeleteError -> context.getString(R.string.credit_card_delete_error)
        is UpdateMainSuccess -> context.getString(R.string.credit_card_update_main_success, lastDigits)
        UpdateMainError -> context.getString(R.string.credit_card_update_main_error)
    }

    fun duration(): Int = when (this) {
        // Only the two errors stay long; the else gives every other effect, including new ones,
        // LENGTH_SHORT.
        DeleteError, UpdateMainError -> Snackbar.LENGTH_LONG
        else -> Snackbar.LENGTH_SHORT
    }
}
