package br.com.qualanix.qualanix.flutter.utils

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import app.cart.state.CartActions
import br.com.qualanix.qualanix.legacy.cart.presentation.SnackbarPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.disposables.CompositeDisposable

private const val LOG_TAG = "DEEPLINK_ADD_PRODUCT"
private const val VARIANT_SKU_PARAM = "variant_sku"
private const val QUANTITY_PARAM = "quantity"
private const val SUBSCRIBE_DISCOUNT_CLUB_PARAM = "subscribe_discount_club"
private const val DISCOUNT_CLUB_ORIGIN_PARAM = "discount_club_origin"
private const val SET_SNACKBAR_MARGIN_PARAM = "set_snackbar_margin"

/**
 * Helper class that handles the add/variant cart deeplink and shows cart state changes
 * in a snackbar whose action leads to the cart.
 */
class FlutterCartDeeplinkHelper : KoinComponent {

    private val cartManager: CartActions by inject()
    private var snackbar: SnackbarPresenter? = null
    private val disposables = CompositeDisposable()

    fun bindToActivity(activity: Activity, deepLinkDispatcher: (String) -> Unit) {
        val rootView: View = activity.findViewById(android.R.id.content)
        snackbar = SnackbarPresenter(rootView, onDismiss = {
            deepLinkDispatcher("https://www.store.example/carrinho")
        })

        // States are shown on whatever snackbar is current; once release() sets it to null, later
        // states are ignored.
        cartManager.getCartStates().subscribe { state ->
            snackbar?.showStatus(state)
        }.also {
            disposables.add(it)
        }
    }

    fun release() {
        disposables.clear()
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Handles deeplinks with format: /add/variant_sku/{sku_list}/quantity/{quantity_list}
     * @param deeplink The full deeplink URL
     * @return true if the deeplink contains add/variant, false otherwise
     */
    fun handleAddProductDeeplink(deeplink: String): Boolean {
        if (!deeplink.contains("add/variant")) {
            return false
        }

        try {
            // Parse the deeplink using the Uri class
            val uri = Uri.parse(deeplink)
            val pathSegments = uri.pathSegments

            // Find indices of the parameters in the path segments
            val variantSkuIndex = pathSegments.indexOf(VARIANT_SKU_PARAM)
            val quantityIndex = pathSegments.indexOf(QUANTITY_PARAM)

            // Extract segment values; a missing parameter yields an empty list
            val skuList = pathSegments.getOrNull(variantSkuIndex + 1)?.takeIf { variantSkuIndex >= 0 }?.split(",") ?: emptyList()
            val quantityList = pathSegments.getOrNull(quantityIndex + 1)?.takeIf { quantityIndex >= 0 }?.split(",") ?: emptyList()

            // Create map of SKUs and quantities, missing quantities default to 1
            val items = HashMap<String, Int>()
            // Example: variant_sku/A,B,A/quantity/2,,5 gives {A=5, B=1}. A repeated SKU keeps its
            // last quantity.
            skuList.forEachIndexed { index, sku ->
                val qty = quantityList.getOrNull(index)?.takeIf { it.isNotEmpty() } ?: "1"
                // A non-numeric quantity throws here, before anything reaches the cart, so the
                // whole link adds nothing.
                items[sku] = qty.toInt()
            }

            // Get query parameters
            val subscribeDiscountClub = uri.getQueryParameter(SUBSCRIBE_DISCOUNT_CLUB_PARAM)?.toBoolean()
            val discountClubOrigin = uri.getQueryParameter(DISCOUNT_CLUB_ORIGIN_PARAM)
            // Strict parse: only exact true or false count, and anything else falls back to true.
            val setSnackbarMargin = uri.getQueryParameter(SET_SNACKBAR_MARGIN_PARAM)?.toBooleanStrictOrNull() ?: true

            // Add items to cart if there are any
            if (items.isNotEmpty()) {
                cartManager.addMultipleItems(
                    items,
                    subscribeDiscountClub,
                    discountClubOrigin,
                    setSnackbarMargin
                )
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.message ?: "")
        }

        // Returns true whenever the link contains add/variant, even if parsing failed or no SKU
        // was found.
        return true
    }
}
