/*
 * Hosts the Flutter "orderDetails" route for one order and connects it to native navigation and
 * cart feedback. The order number goes from the extra written by createIntent into the default
 * route arguments. Channel calls either open a deep link or close this screen and route to a
 * product. Between onStart and onStop the activity subscribes to the cart state stream and shows
 * each state through a snackbar presenter built on the root content view.
 */
package br.com.qualanix.qualanix.flutter.orders.details

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.view.View
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.favorites.sku
import br.com.qualanix.qualanix.flutter.favorites.slug
import br.com.qualanix.qualanix.flutter.getUrl
import br.com.qualanix.qualanix.flutter.orders.OrdersFlutterChannelMethod
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import br.com.qualanix.qualanix.legacy.cart.presentation.SnackbarPresenter
import br.com.qualanix.qualanix.main.MainActivity
import app.cart.state.CartActions
import app.cart.state.CartState
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.CompositeDisposable
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject

private const val CHANNEL_NAME = "br.com.qualanix.flutter.favorites"
private const val ORDER_DETAILS_PAGE = "orderDetails"
/**
 * Public so that the extra written by createIntent and the key read by orderNumber, which is also
 * sent to Flutter, stay the same string.
 */
const val ORDER_NUMBER_KEY = "orderNumber"

class OrderDetailsFlutterActivity: BaseFlutterActivity() {

  override fun getChannelName(): String {
    return CHANNEL_NAME
  }

  override fun getRouteName(): String {
    return ORDER_DETAILS_PAGE
  }

  override fun getDefaultArguments(): Map<String, String> {
    return mapOf(ORDER_NUMBER_KEY to orderNumber)
  }

  override fun getMethodCallHandler(): MethodChannel.MethodCallHandler {
    return MethodChannel.MethodCallHandler { call, result ->
      handleChannelCall(this, call, result)
    }
  }

  override fun createError(call: MethodCall): HummingbirdError {
    return HummingbirdError(call)
  }

  private val disposables = CompositeDisposable()
  private var cartPresenter: SnackbarPresenter? = null
  private val orderStore : CartActions by inject()
  private val cartController : NavigationRouter by inject()
  /**
   * Read on first use. A missing or null extra becomes an empty string, so the Flutter argument
   * map never holds null.
   */
  private val orderNumber : String by lazy { intent.getStringExtra(ORDER_NUMBER_KEY).orEmpty() }

  override fun onStart() {
    super.onStart()
    val view = findViewById<View>(android.R.id.content)
    // Recreated on every start. The lambda passed to it opens MainActivity.
    cartPresenter = SnackbarPresenter(view, cartController) { openMainActivity() }
    disposables.add(orderStore.getCartStates().subscribe { forwardCartEvent(it) })
  }

  override fun onStop() {
    // clear, unlike dispose, leaves the CompositeDisposable usable, so the next onStart can add a
    // fresh subscription.
    disposables.clear()
    cartPresenter?.dismiss()
    super.onStop()
  }

  private fun handleChannelCall(activity: OrderDetailsFlutterActivity, call: MethodCall, result: MethodChannel.Result) {
    val method = OrdersFlutterChannelMethod.fromMethod(call.method)
    // Methods not matched here fall through to the empty branch and are ignored.
    when (method) {
      OrdersFlutterChannelMethod.ReorderPurchase -> activity.openDeepLink(call.getUrl())
      OrdersFlutterChannelMethod.OpenProduct -> activity.returnToPreviousFlow(call.sku, call.slug)
      else -> {}
    }
  }

  private fun openMainActivity() {
    startActivity(Intent(this, MainActivity::class.java))
  }

  private fun forwardCartEvent(state: CartState) {
    cartPresenter?.showStatus(state)
  }

  private fun openDeepLink(url: String) {
    startActivity(DeepLinkActivity.buildIntent(this, url))
  }

  private fun returnToPreviousFlow(sku: String, slug: String) {
    // Finishes this screen first, then asks the router for the product, passing slug before sku.
    finish()
    cartController.toProduct(slug, sku)
  }

  companion object {
    fun createIntent(context: Context, orderNumber: String?): Intent {
      return Intent(context, OrderDetailsFlutterActivity::class.java)
        .putExtras(bundleOf(ORDER_NUMBER_KEY to orderNumber))
    }
  }
}
