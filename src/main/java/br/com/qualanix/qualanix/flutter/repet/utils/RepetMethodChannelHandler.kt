/*
 * Turns Flutter method calls from Repet screens into Android navigation. onMethodCall maps the
 * method name to a RepetMethodChannel entry, and each handled entry starts an activity, reading
 * any arguments it needs through the MethodCall extensions. The navigation helpers come from Koin
 * lazily, so each is looked up on first use. Calls it doesn't map go to the optional wrapped
 * handler.
 */
package br.com.qualanix.qualanix.flutter.repet.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.qualanix.flutter.repet.address.RepetAddressFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.delivery_details.RepetDeliveryDetailsFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.home.PendingSnackbarMessage
import br.com.qualanix.qualanix.flutter.repet.payment.RepetPaymentFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.recurring_products.RepetRecurringProductsFlutterActivity
import br.com.qualanix.qualanix.main.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.navigation.NavigationRouter
import app.routing.IntentNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is required because the lazy lookups read scopeRegistry.rootScope, which Koin marks
 * as internal.
 */
@OptIn(KoinInternalApi::class)
class RepetMethodChannelHandler(
    private val activity: FragmentActivity,
    private val handler: MethodChannel.MethodCallHandler? = null
) : MethodChannel.MethodCallHandler, KoinComponent {

    // Resolved from the component's own scope when it has one, otherwise from the root scope.
    private val session: NavigationRouter by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get(NavigationRouter::class, null, null)
    }
    /**
     * Uses the same scope resolution as session, and only openMyOrders uses it.
     */
    private val appNavigator: IntentNavigator by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get(IntentNavigator::class, null, null)
    }

    private fun openMyOrders() {
        activity.startActivity(
            appNavigator.ordersIntent()
        )
    }

    private fun openAddress() {
        activity.startActivity(
            RepetAddressFlutterActivity.newIntent(activity)
        )
    }

    private fun openDeliveryDetails(call: MethodCall) {
        activity.startActivity(
            RepetDeliveryDetailsFlutterActivity.newIntent(
                context = activity,
                deliveryId = call.deliveryId,
            )
        )
    }

    /**
     * requiresConfirmation becomes isRetryPayment, and deliveryId is read the same way as for
     * delivery details.
     */
    private fun openPayment(call: MethodCall) {
        activity.startActivity(
            RepetPaymentFlutterActivity.createIntent(
                context = activity,
                deliveryId = call.deliveryId,
                isRetryPayment = call.requiresConfirmation
            )
        )
    }

    /**
     * Order matters: the snackbar message is stored in PendingSnackbarMessage before
     * session.toOrders runs and before MainActivity starts, so it is set before either navigation
     * happens. The message is null when absent or not a string, and a null message replaces any
     * earlier one.
     */
    private fun finishAddingToAdvancement(call: MethodCall) {
        PendingSnackbarMessage.pendingMessage = call.snackbarMessage
        session.toOrders()
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    private fun openRecurringProducts() {
        activity.startActivity(
            RepetRecurringProductsFlutterActivity.createIntent(activity)
        )
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Unknown names give null and fall to the else branch, as do OpenRepetPlaceOrder,
        // OpenRepetLandingPage and FinishAddingToAdvancement, which have no branch here. That
        // branch does nothing when no handler was passed.
        when (RepetMethodChannel.fromMethod(call.method)) {
            RepetMethodChannel.OpenMyOrders -> openMyOrders()
            // OpenRepetHome is served by finishAddingToAdvancement, which goes to orders and
            // MainActivity rather than to a separate home screen.
            RepetMethodChannel.OpenRepetHome -> finishAddingToAdvancement(call)
            RepetMethodChannel.OpenRepetDeliveryDetails -> openDeliveryDetails(call)
            RepetMethodChannel.OpenRepetRecurringProducts -> openRecurringProducts()
            RepetMethodChannel.OpenRepetEditPayment -> openPayment(call)
            RepetMethodChannel.OpenRepetAddress -> openAddress()
            else -> handler?.onMethodCall(call, result)
        }
    }
}
