/*
 * Declares the payment and navigation entry points an implementation must supply: an availability
 * check, a payment fragment, a flow launcher, intent builders for several screens, and a message
 * display.
 */
package app.galdanix

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

interface GaldaNixNavigator {

    fun isAvailable(): Boolean

    fun getPaymentFragment(): Fragment
    /**
     * Here origin may be null, unlike in openEditPayment and buildPaymentIntent.
     */
    fun launchPaymentFlow(context: Context, origin: String?)

    /**
     * inOnboarding is false when callers leave it out.
     */
    fun openEditPayment(
        context: Context,
        origin: String,
        inOnboarding: Boolean = false
    ): Intent

    fun buildPaymentIntent(
        context: Context,
        origin: String
    ): Intent

    fun buildHistoryIntent(context: Context): Intent
    fun buildCardsIntent(context: Context): Intent
    fun buildPlansIntent(context: Context): Intent
    fun buildSupportIntent(context: Context): Intent
    fun buildHelpIntent(context: Context): Intent

    fun showMessage(context: Context, message: String)

}
