package br.com.qualanix.qualanix.flutter.orders

import br.com.qualanix.qualanix.StartFlag
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReorderTest {

    @Test
    fun reorderFromTheOrdersScreenPutsTheOrdersItemsBackInTheCart() {
        StartFlag.set(false)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val orders = Robolectric.buildActivity(OrdersFlutterActivity::class.java).setup().get()

        orders.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "reorderPurchase",
            mapOf("url" to "https://www.shop.example/carrinho/add/variant_sku/RCA-3KG,AG-4KG/quantity/2,1"))
        val link = app.nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component!!.className)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()

        val storage = GlobalContext.get().get<CartStorage>()
        waitUntil { storage.cartTotalQuantity == 3 }
        assertEquals("R$ 209,70", storage.displayTotal)
    }
}
