/*
 * Opens the orders history and an order's details from their links and plays Dart's calls on them.
 * A reorder hands a cart URL to the native side; after the deep link activity and then the main
 * host are built, the cart storage taken from Koin reflects the items. Opening a product finishes
 * the details screen and shows the product in the main host.
 */
package br.com.qualanix.qualanix.flutter.orders

import br.com.qualanix.qualanix.flutter.orders.details.OrderDetailsFlutterActivity
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The order links, after the app's start and the SSO sign-in they ask for. */
@RunWith(RobolectricTestRunner::class)
class ReorderTest {

    private val channel = "br.com.qualanix.flutter.favorites"

    @Test
    fun theOrdersLinkOpensTheHistoryWhoseReorderPutsTheItemsBackInTheCart() {
        val orders = open<OrdersFlutterActivity>(openLink("https://www.shop.example/minha-conta/pedidos", OrdersFlutterActivity::class.java))
        val dart = orders.flutterEngine!!.dartExecutor
        assertEquals("orders", dart.dartEntrypoint!!.dartEntrypointFunctionName)

        // The URL lists two SKUs with quantities 2 and 1, so the cart is expected to hold 2 + 1 =
        // 3 items in total.
        dart.callFromDart(channel, "reorderPurchase", mapOf("url" to "https://www.shop.example/carrinho/add/variant_sku/RCA-3KG,AG-4KG/quantity/2,1"))
        // The main activity's intent is the one started after the deep link screen, so the two are
        // built in this order.
        open<DeepLinkActivity>(nextStarted(DeepLinkActivity::class.java))
        open<MainActivity>(nextStarted(MainActivity::class.java))

        val storage = GlobalContext.get().get<CartStorage>()
        // The quantity is polled until it reaches 3, and only then is the display total checked.
        waitUntil { storage.cartTotalQuantity == 3 }
        assertEquals("R$ 209,70", storage.displayTotal)
        dart.callFromDart(channel, "closeMyOrders", null)
        assertTrue(orders.isFinishing)
    }

    @Test
    fun anOrdersLinkOpensItsDetailsWhoseProductOpensTheProductPage() {
        val details = open<OrderDetailsFlutterActivity>(openLink("https://www.shop.example/minha-conta/pedidos/R100200300", OrderDetailsFlutterActivity::class.java))
        val dart = details.flutterEngine!!.dartExecutor
        assertEquals("orderDetails", dart.dartEntrypoint!!.dartEntrypointFunctionName)
        // The order number from the link's last path segment arrives as a string-valued JSON
        // argument.
        assertEquals(listOf("{\"orderNumber\":\"R100200300\"}"), dart.dartEntrypointArgs)

        dart.callFromDart(channel, "openProduct", mapOf("sku" to "RCA-3KG", "slug" to "racao-caes-adultos"))
        assertTrue(details.isFinishing)
        val host = open<MainActivity>(nextStarted(MainActivity::class.java))
        waitUntil { host.window.decorView.shownTexts().contains("Ração Cães Adultos 3 kg") }
    }
}
