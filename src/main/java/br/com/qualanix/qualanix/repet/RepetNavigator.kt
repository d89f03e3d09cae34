/*
 * Implements GaldaNixNavigator by mapping each request to a fragment, an Intent or an immediate
 * action. Availability is read from remote config on every call. The build methods and
 * openEditPayment only return an Intent and leave starting it to the caller. launchPaymentFlow and
 * showMessage act at once. launchPaymentFlow branches on a remote flag: when the flag is on, it
 * goes through a deep link; when it is off, it stores the message, switches to the orders tab and
 * starts MainActivity.
 */
package br.com.qualanix.qualanix.repet

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.config.RemoteConfigService
import app.core.RemoteFlagChecker
import app.navigation.NavigationRouter
import app.galdanix.GaldaNixNavigator
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.flutter.orders.OrdersFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.address.RepetAddressFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.home.PendingSnackbarMessage
import br.com.qualanix.qualanix.flutter.repet.payment.RepetPaymentFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.recurring_products.RepetRecurringProductsFlutterActivity
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowActivity

class RepetNavigator(
    private val tabsNavigator: NavigationRouter,
    private val remoteConfigService: RemoteConfigService
) : GaldaNixNavigator {

    companion object {
        const val CANCEL_URL = "https://www.store.example/repet/cancelar"
    }

    override fun isAvailable(): Boolean = remoteConfigService.isRepetEnabled()

    /**
     * The hub is created without a snackbar message, so its argument stays null.
     */
    override fun getPaymentFragment(): Fragment = RepetHubFragment.newInstance()

    override fun launchPaymentFlow(context: Context, message: String?) {
        // With the flag on, the message parameter is not used.
        if (RemoteFlagChecker.isEnabled()) {
            context.startActivity(DeepLinkActivity.buildIntent(context, "https://www.store.example/repet"))
        } else {
            // Assigned before the tab switch and activity start, so the message is in place when
            // the next screen appears. A null message is assigned as well.
            PendingSnackbarMessage.pendingMessage = message
            // The orders tab is selected before MainActivity starts.
            tabsNavigator.toOrders()
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun buildHistoryIntent(context: Context): Intent =
        DeepLinkActivity.buildIntent(context, CANCEL_URL)

    override fun buildPaymentIntent(context: Context, deliveryId: String): Intent =
        CloseOrderNowActivity.createIntent(context, deliveryId)

    override fun buildCardsIntent(context: Context): Intent =
        RepetAddressFlutterActivity.newIntent(context)

    override fun buildHelpIntent(context: Context): Intent =
        RepetRecurringProductsFlutterActivity.createIntent(context)

    override fun buildSupportIntent(context: Context): Intent =
        SearchFlutterActivity.createIntent(context)

    override fun buildPlansIntent(context: Context): Intent =
        OrdersFlutterActivity.createIntent(context)

    /**
     * deliveryId and isSubscription are passed straight through to the payment activity's Intent.
     */
    override fun openEditPayment(context: Context, deliveryId: String, isSubscription: Boolean): Intent =
        RepetPaymentFlutterActivity.createIntent(context, deliveryId, isSubscription)

    override fun showMessage(context: Context, message: String) {
        // Toast requires a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
