/*
 * Shows a Flutter page inside a fragment and handles the calls its Dart side sends over a method
 * channel. The base fragment asks this class for the channel name, the route and the call handler.
 * The handler maps each incoming method name through FlutterChannelMethod and reads its arguments
 * through the MethodCall extensions. It then records an add-to-cart analytics event, opens a
 * native product page, or logs an exception. Koin supplies the navigator and the tracker lazily,
 * on first use.
 */
package br.com.qualanix.qualanix.flutter.favorites

import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.FlutterChannelMethod
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.utils.AppsFlyerMapper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.logging.GlobalExceptionLogger
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import ui.applyWindowStyle

class FavoritesFlutterFragment : BaseFlutterFragment() {

    private val navigator: NavigationRouter by inject()

    private val appsFlyerTracker: AppsFlyerEventTracker by inject()

    private fun trackAddToCart(sku: String, name: String, price: Float) {
        val item = AppsFlyerMapper.toItemEvent(sku = sku, name = name, price = price)
        // Every add-to-cart event is sent with a quantity of 1, whatever the Dart side shows.
        appsFlyerTracker.trackAddToCart(item, 1)
    }

    private fun openProduct(sku: String, slug: String) {
        // The slug goes in as productId, and the SKU is passed as the second, positional argument.
        navigator.toProduct(
            productId = slug,
            sku
        )
    }

    override fun createError(call: MethodCall): HummingbirdError = HummingbirdError(call)

    private fun reportError(message: String) {
        // Wrapping the message in FavoritesFlutterException gives the logger a Throwable, not a
        // bare string.
        GlobalExceptionLogger.logException(FavoritesFlutterException(message))
    }

    override fun getChannelName(): String = "br.com.qualanix.flutter.favorites"
    override fun getRouteName(): String = "favorites"

    /**
     * The result parameter is never used, so nothing here replies to the Dart caller; methods not
     * listed reach the else branch and do nothing.
     */
    override fun getMethodCallHandler(): MethodChannel.MethodCallHandler =
        MethodChannel.MethodCallHandler { call, _ ->
            when (FlutterChannelMethod.findByMethod(call.method)) {
                FlutterChannelMethod.AddToCart -> trackAddToCart(call.sku, call.name, call.price)
                FlutterChannelMethod.OpenProduct -> openProduct(call.sku, call.slug)
                FlutterChannelMethod.OnError -> reportError(call.message)
                else -> Unit
            }
        }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, after super, so the window style is set again each time the
        // fragment comes back to the foreground.
        requireActivity().applyWindowStyle(enabled = false)
    }

    companion object {

        fun create(): FavoritesFlutterFragment = FavoritesFlutterFragment()
    }
}
