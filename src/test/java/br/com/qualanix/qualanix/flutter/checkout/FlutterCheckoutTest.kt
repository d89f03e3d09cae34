/*
 * Runs the Flutter checkout end to end through the channel. The home adds items and opens the
 * checkout, and the started CheckoutFlutterActivity's Dart executor then reads the cart, encrypts
 * a card, updates the cart and finishes. Each step is checked against CartStorage, which both
 * executors share through Koin. The last step checks the activities started by the redirect.
 */
package br.com.qualanix.qualanix.flutter.checkout

import backend.CartRoutes
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After the app's start (Flutter home, with the Flutter checkout's flag on), Dart's cart opens the Flutter checkout. */
@RunWith(RobolectricTestRunner::class)
class FlutterCheckoutTest {

    private val channel = "br.com.qualanix.flutter.favorites"

    @Test
    fun theFlutterCheckoutReadsTheCartEncryptsTheCardAndClosesOnTheOrderLink() {
        val flags = mapOf(RemoteConfigValues.HOME_FLAG to true, "checkout_flutter_enabled" to true)
        val home = open<FlutterBottomNavActivity>(startApp(flags)).flutterEngine!!.dartExecutor
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val storage = GlobalContext.get().get<CartStorage>()
        home.callFromDart(channel, "addToCart", mapOf("sku" to "AG-4KG", "quantity" to 2))
        // Two units of AG-4KG give the quantity that the later update replaces with 3.
        waitUntil { storage.cartTotalQuantity == 2 }

        assertEquals(true, home.callFromDart(channel, "isCheckoutFlutterEnabled", null).result)
        home.callFromDart(channel, "openCheckoutFlutter", mapOf("step" to "address"))
        val checkout = open<CheckoutFlutterActivity>(nextStarted(CheckoutFlutterActivity::class.java))
        val dart = checkout.flutterEngine!!.dartExecutor
        // The step passed to openCheckoutFlutter reaches the checkout's Dart entrypoint as a JSON
        // string.
        assertEquals(listOf("{\"step\":\"address\"}"), dart.dartEntrypointArgs)

        val cart = dart.callFromDart(channel, "fetchCartData", null).result as Map<*, *>
        assertEquals(storage.orderNumber, cart["order_number"])
        assertEquals(storage.orderToken, cart["order_token"])
        val sealed = dart.callFromDart(channel, "encryptCreditCard", mapOf("publicKey" to CartRoutes.PUBLIC_KEY, "creditCard" to "4111111111111111")).result as String
        // The result must start with "adyen" and must not contain the card number in clear.
        assertTrue(sealed.startsWith("adyen") && !sealed.contains("4111111111111111"))

        dart.callFromDart(channel, "updateCartData", mapOf("order_number" to cart["order_number"], "order_token" to cart["order_token"],
            "display_total" to "R$ 89,70", "coupon_code" to null, "zipcode" to "01310-100", "total_quantity" to 3))
        assertEquals(3, storage.cartTotalQuantity)
        dart.callFromDart(channel, "handleFinishCheckout", null)
        // Finishing the checkout clears the order number, so a later cart starts a new order.
        assertNull(storage.orderNumber)

        dart.callFromDart(channel, "closeCheckoutAndRedirect", mapOf("deeplink" to "https://www.shop.example/minha-conta/pedidos/R1"))
        // Under the Flutter home the back stack is rebuilt: the home, and the link above it.
        val started = generateSequence { app.nextStartedActivity }.map { it.component!!.className to it.dataString }.toSet()
        assertEquals(setOf(FlutterBottomNavActivity::class.java.name to null, DeepLinkActivity::class.java.name to "https://www.shop.example/minha-conta/pedidos/R1"), started)
    }
}
