/*
 * Checks the cart as seen from the Flutter side and from links. Dart's channel calls add items and
 * read back counts, totals and the order number. Coupon links opened through DeepLinkActivity
 * change the cart, and the states that CartActions emits are collected to follow the result. The
 * header's cart button and the snackbar's "Ver" action have to show CartFlutterFragment. Koin's
 * CartStorage is read fresh on each access, and badge holds the last count that was emitted.
 */
package br.com.qualanix.qualanix.flutter.cart

import android.content.Intent
import android.net.Uri
import app.cart.state.CartActions
import app.cart.state.CartState
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Flutter home (after the app's start) adds to the cart, and a coupon link applies its coupon; the header and the cart snackbar's action open the cart. */
@RunWith(RobolectricTestRunner::class)
class AddToCartTest {

    private val channel = "br.com.qualanix.flutter.favorites"
    private val storage get() = GlobalContext.get().get<CartStorage>()
    /**
     * Set from the item-count subscription, so the test can wait on it rather than polling
     * storage.
     */
    private var badge = 0

    @Test
    fun flutterAddsGoToTheStandInCartAndTheBadgeCountsThem() {
        GlobalContext.get().get<CartActions>().getItemCount().subscribe { badge = it }
        val executor = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).flutterEngine!!.dartExecutor

        executor.callFromDart(channel, "addToCart", mapOf("sku" to "RCA-3KG", "quantity" to 2))
        executor.callFromDart(channel, "addItemsToCart", mapOf("items" to listOf(mapOf("sku" to "AG-4KG", "quantity" to 1), mapOf("sku" to "RCA-3KG", "quantity" to 1))))
        // 2 units of RCA-3KG, then 1 of AG-4KG and 1 more of RCA-3KG, give 4.
        waitUntil { badge == 4 }

        assertEquals(4, executor.callFromDart(channel, "getCartQuantity", null).result)
        // The call's result is the cart's display total once pending requests are done: 3 × R$
        // 89,90 plus R$ 29,90 gives R$ 299,60.
        val total = executor.callFromDart(channel, "waitCartPendingRequests", null).result
        assertEquals("R$ 299,60", total)
        assertEquals(storage.orderNumber, executor.callFromDart(channel, "fetchCartNumber", null).result)
    }

    @Test
    fun aCouponLinkAppliesAKnownCouponToTheCartAndAWrongOneGivesTheServersError() {
        val states = mutableListOf<CartState>()
        GlobalContext.get().get<CartActions>().getCartStates().subscribe { states += it }
        val executor = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).flutterEngine!!.dartExecutor
        executor.callFromDart(channel, "addToCart", mapOf("sku" to "RCA-3KG", "quantity" to 2))
        waitUntil { storage.cartTotalQuantity == 2 }

        visit("https://www.shop.example/carrinho?coupon=NOPE")
        // The wrong coupon should produce exactly one CouponErrorState, whose message comes from
        // the server.
        waitUntil { states.any { it is CartState.CouponErrorState } }
        assertEquals("Cupom NOPE inválido", states.filterIsInstance<CartState.CouponErrorState>().single().message)
        // A rejected coupon leaves the total at 2 × R$ 89,90.
        assertEquals("R$ 179,80", storage.displayTotal)

        visit("https://www.shop.example/carrinho?coupon=PET15")
        // The wait checks the last state, so success has to be the latest emission rather than any
        // earlier one.
        waitUntil { states.last() == CartState.ApplyCouponSuccess }
        assertEquals("R$ 152,83", storage.displayTotal)
        assertEquals("PET15", storage.voucher)
    }

    @Test
    fun theHeadersCartIconOnAListingOpensTheCart() {
        startApp()
        val host = open<MainActivity>(openLink("https://www.store.example/busca?q=racao", MainActivity::class.java, signIn = false))
        waitUntil { host.window.decorView.shownTexts().contains("Ração Cães Adultos") }

        host.window.decorView.all().first { it.id == R.id.app_header_cart_button && it.isShown }.performClick()
        waitUntil { host.supportFragmentManager.fragments.any { it is CartFlutterFragment && it.isVisible } }
    }

    @Test
    fun theSnackbarsSeeActionAfterAnAddOpensTheCart() {
        val host = open<MainActivity>(startApp())
        val home = host.supportFragmentManager.findFragmentById(R.id.activity_main_content) as HomeFlutterFragment
        home.flutterEngine!!.dartExecutor.callFromDart(channel, "addToCart", mapOf("sku" to "RCA-3KG", "quantity" to 1))
        waitUntil { host.window.decorView.shownTexts().contains("Carrinho atualizado") }

        host.tap("Ver")
        waitUntil { host.supportFragmentManager.fragments.any { it is CartFlutterFragment && it.isVisible } }
    }

    private fun visit(link: String) {
        val app = RuntimeEnvironment.getApplication()
        // The ACTION_VIEW intent is pointed at DeepLinkActivity by setClass, so the link is
        // handled without resolving other apps.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java)).setup()
    }
}
