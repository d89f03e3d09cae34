/*
 * Hosts the Flutter orders route and turns its channel calls into native navigation.
 * reorderPurchase opens a deep link, openSearch starts the cart navigator's search intent,
 * openProduct finishes this screen and routes to the product, and closeMyOrders finishes the
 * screen. While the activity is started, cart states from CartActions are shown through a
 * SnackbarPresenter. The subscription is made in onStart and cleared in onStop, where the
 * presenter is also dismissed.
 */
package br.com.qualanix.qualanix.flutter.orders

import android.content.Context
import android.content.Intent
import android.view.View
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.favorites.sku
import br.com.qualanix.qualanix.flutter.favorites.slug
import br.com.qualanix.qualanix.flutter.getUrl
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.legacy.cart.presentation.SnackbarPresenter
import br.com.qualanix.qualanix.main.MainActivity
import app.cart.state.CartActions
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.CompositeDisposable
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import app.routing.IntentNavigator

private const val channelPrefix = "br.com.qualanix.flutter.favorites"
private const val engineId = "orders"

class OrdersFlutterActivity : BaseFlutterActivity() {
    /**
     * This is nullable because it is first created in onStart; the safe call in the subscriber
     * skips states whenever it is absent.
     */
    private var cartPresenter: SnackbarPresenter? = null
    private val checkoutNavigator: NavigationRouter by inject()
    private val cartNavigator: IntentNavigator by inject()
    /**
     * onStop uses clear() rather than dispose(), which keeps this container usable, so the next
     * onStart can add a new subscription to it.
     */
    private val disposables = CompositeDisposable()

    private val cartStore: CartActions by inject()

    override fun getChannelName(): String = channelPrefix

    override fun getRouteName(): String = engineId

    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
        return MethodChannel.MethodCallHandler { call, result -> handleMethodCall(this, call, result) }
    }

    override fun onStart() {
        super.onStart()
        val rootView: View = findViewById(android.R.id.content)
        // A new presenter is built on every start against the current content view; its callback
        // starts MainActivity.
        cartPresenter = SnackbarPresenter(rootView, checkoutNavigator) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        disposables.add(
            cartStore.getCartStates()
                .subscribe { state -> cartPresenter?.showStatus(state) }
        )
    }

    override fun onStop() {
        // The subscription is dropped before the presenter is dismissed, so no further state
        // reaches it while it closes.
        disposables.clear()
        cartPresenter?.dismiss()
        super.onStop()
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    private fun openDeepLink(url: String) {
        startActivity(DeepLinkActivity.factory.buildIntent(this, url))
    }

    private fun openProduct(sku: String, slug: String) {
        // The activity finishes before the router opens the product, so this orders screen is not
        // returned to from there.
        finish()
        checkoutNavigator.toProduct(slug, sku)
    }

    private fun openCartScreen() {
        startActivity(cartNavigator.searchIntent())
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, OrdersFlutterActivity::class.java)

        private fun handleMethodCall(
            activity: OrdersFlutterActivity,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            // Method names that are not recognised resolve to null and fall to else, which does
            // nothing.
            when (OrdersFlutterChannelMethod.fromMethod(call.method)) {
                OrdersFlutterChannelMethod.ReorderPurchase -> {
                    activity.openDeepLink(call.getUrl())
                }

                OrdersFlutterChannelMethod.OpenSearch -> {
                    activity.openCartScreen()
                }

                OrdersFlutterChannelMethod.OpenProduct -> {
                    // The sku and slug come from extension properties on the call, and openProduct
                    // hands them to the router in slug, sku order.
                    activity.openProduct(call.sku, call.slug)
                }

                OrdersFlutterChannelMethod.Close -> {
                    activity.finish()
                }

                else -> Unit
            }
        }
    }
}
