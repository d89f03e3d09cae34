package br.com.qualanix.qualanix.flutter.orders

import android.content.Intent
import android.net.Uri
import br.com.qualanix.qualanix.StartFlag
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReorderTest {

    private val channel = "br.com.qualanix.flutter.favorites"

    @Test
    fun theOrdersLinkOpensTheHistoryWhoseReorderPutsTheItemsBackInTheCart() {
        StartFlag.set(false)
        signIn()
        val context = RuntimeEnvironment.getApplication()
        val app = shadowOf(context)
        while (app.nextStartedActivity != null) Unit
        Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/minha-conta/pedidos")).setClass(context, DeepLinkActivity::class.java)).setup()
        val history = app.nextStartedActivity
        assertEquals(OrdersFlutterActivity::class.java.name, history.component!!.className)
        val orders = Robolectric.buildActivity(OrdersFlutterActivity::class.java, history).setup().get()
        val dart = orders.flutterEngine!!.dartExecutor
        assertEquals("orders", dart.dartEntrypoint!!.dartEntrypointFunctionName)

        dart.callFromDart(channel, "reorderPurchase", mapOf("url" to "https://www.shop.example/carrinho/add/variant_sku/RCA-3KG,AG-4KG/quantity/2,1"))
        val link = app.nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component!!.className)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()

        val storage = GlobalContext.get().get<CartStorage>()
        waitUntil { storage.cartTotalQuantity == 3 }
        assertEquals("R$ 209,70", storage.displayTotal)
        dart.callFromDart(channel, "closeMyOrders", null)
        assertTrue(orders.isFinishing)
    }
}
