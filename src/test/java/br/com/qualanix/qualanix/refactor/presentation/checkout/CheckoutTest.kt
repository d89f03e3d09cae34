package br.com.qualanix.qualanix.refactor.presentation.checkout

import android.app.Activity
import backend.CartRoutes
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import br.com.qualanix.qualanix.AccountSteps.confirmDialog
import br.com.qualanix.qualanix.all
import org.robolectric.shadows.ShadowDialog
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.orders.details.OrderDetailsFlutterActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.flutter.cart.CartFlutterFragment
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.presentation.checkout.address.CheckoutAddressView
import br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.CheckoutDeliveryLayout
import br.com.qualanix.qualanix.refactor.presentation.checkout.payment.CheckoutPaymentView
import br.com.qualanix.qualanix.ui.checkout.resume.PurchaseResumeActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.core.component.ResumeValuesView
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private val app = RuntimeEnvironment.getApplication()
    private val channel = "br.com.qualanix.flutter.favorites"
    private var debugRoot: View? = null

    @Test
    fun theFlutterCartChecksOutThroughAddressDeliveryAndNupayToTheConfirmation() {
        val checkout = openTheDeliveryStep()
        val storage = GlobalContext.get().get<CartStorage>()
        val number = storage.orderNumber!!
        payWithNupay(checkout)

        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        assertEquals(setOf(MainActivity::class.java.name, PurchaseResumeActivity::class.java.name), started.map { it.component!!.className }.toSet())
        val resume = Robolectric.buildActivity(PurchaseResumeActivity::class.java, started.single { it.component!!.className == PurchaseResumeActivity::class.java.name }).setup().get()
        // the confirmation shows its totals once it has loaded the order
        settle { storage.orderNumber == null && resume.find { it is ResumeValuesView } != null }
        val order = HostedQualaNixApp.backend.data.orders.single { it.number == number }
        assertEquals("awaiting_payment", order.state)
        assertEquals(2, order.items.single { it.sku == "RCA-3KG" }.quantity)
        assertEquals(0, storage.cartTotalQuantity)
        assertTrue(resume.find { it is TextView && it.text.contains(number) } != null)
        // The totals block labels its values: the products' count beside their subtotal, then the total.
        assertTrue(resume.find { it is ResumeValuesView }!!.shownTexts().containsAll(listOf("Resumo do pedido", "1 produto", "Total")))
        // The address delivered to names its receiver.
        assertTrue(resume.find { it is TextView && it.text == "Entregar para Casa" } != null)
        // NuPay's payment page opens from the confirmation
        assertEquals("https://nupay.example/pay/$number", shadowOf(app).nextStartedActivity.dataString)

        // Two seconds on, the confirmation asks for feedback: a "no", then sending, opens the e-mail chooser.
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.feedback_dialog_message) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // a dialog's button answers through the looper
        confirmDialog()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Sugestão - app Android 7.2.1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))

        // The confirmation's details button opens the order's Flutter details.
        resume.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(number, nextStarted(OrderDetailsFlutterActivity::class.java).getStringExtra("orderNumber"))
    }

    /** A NuPay whose template lists no instruction items places the order from its continue button all the same. */
    @Test
    fun nupayWithoutInstructionItemsPlacesTheOrder() {
        HostedQualaNixApp.backend.areas.filterIsInstance<CartRoutes>().single().templatesWithoutItems += "NuPay"
        val checkout = openTheDeliveryStep()
        val number = GlobalContext.get().get<CartStorage>().orderNumber!!

        payWithNupay(checkout)
        assertEquals("awaiting_payment", HostedQualaNixApp.backend.data.orders.single { it.number == number }.state)
    }

    /** Next on the delivery step before a delivery is chosen keeps the step; a chosen one then goes on to payment. */
    @Test
    fun theDeliveryStepWaitsForADeliveryToBeChosen() {
        val checkout = openTheDeliveryStep()

        val delivery = checkout.step<CheckoutDeliveryLayout>()!!
        delivery.click { it.id == R.id.header_button }
        settle()
        assertTrue(!checkout.isFinishing && checkout.step<CheckoutDeliveryLayout>() == delivery)
        delivery.click { it is TextView && it.text == "Entrega Expressa" }
        delivery.click { it.id == R.id.header_button }
        settle { checkout.step<CheckoutPaymentView>()?.find { it is TextView && it.text == "NuPay" } != null }
    }

    /** Adds two RCA-3KG from the Flutter home, checks out from the Flutter cart and picks the saved address: the delivery step shows. */
    private fun openTheDeliveryStep(): CheckoutActivity {
        signIn()
        // The app's start opens the native host, whose first tab is the Flutter home.
        val home = open<MainActivity>(startApp()).supportFragmentManager.fragments.filterIsInstance<HomeFlutterFragment>().single()
        home.flutterEngine!!.dartExecutor.callFromDart(channel, "addToCart", mapOf("sku" to "RCA-3KG", "quantity" to 2))
        waitUntil { GlobalContext.get().get<CartStorage>().cartTotalQuantity == 2 }

        val main = follow(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/carrinho")).setClass(app, DeepLinkActivity::class.java)) as MainActivity
        val cart = main.supportFragmentManager.fragments.filterIsInstance<CartFlutterFragment>().single()
        cart.flutterEngine!!.dartExecutor.callFromDart(channel, "openCheckout", mapOf("is_subscribed" to false))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        debugRoot = checkout.window.decorView

        settle { checkout.step<CheckoutAddressView>()?.find { it is TextView && it.text.startsWith("Avenida Paulista, 1000") } != null }
        val address = checkout.step<CheckoutAddressView>()!!
        address.click { it is TextView && it.text.startsWith("Avenida Paulista, 1000") }
        settle()
        address.click { it.id == R.id.third_button }
        settle { checkout.step<CheckoutDeliveryLayout>()?.find { it is TextView && it.text == "Entrega Expressa" } != null }
        return checkout
    }

    /** Picks the express delivery, then NuPay, and taps its continue button: the order is placed and the confirmation starts. */
    private fun payWithNupay(checkout: CheckoutActivity) {
        val delivery = checkout.step<CheckoutDeliveryLayout>()!!
        delivery.click { it is TextView && it.text == "Entrega Expressa" }
        delivery.click { it.id == R.id.header_button }
        settle { checkout.step<CheckoutPaymentView>()?.find { it is TextView && it.text == "NuPay" } != null }
        checkout.step<CheckoutPaymentView>()!!.click { it is TextView && it.text == "NuPay" }
        settle { checkout.findViewById<View>(R.id.nupay_action_button)?.isShown == true }
        checkout.findViewById<View>(R.id.nupay_action_button).performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
    }

    /** Starts the intent's activity and each one it starts in turn, as Android would; returns the last. */
    private fun follow(first: Intent): Activity {
        while (shadowOf(app).nextStartedActivity != null) Unit // what was started before
        var intent: Intent? = first
        var activity: Activity? = null
        while (intent?.component != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
        }
        return activity!!
    }

    /** Runs the main looper and its clock (the steps fade in) until the condition holds. */
    private fun settle(condition: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
            check(System.currentTimeMillis() < end) { "timed out waiting: " + debugRoot?.all()?.map { it.javaClass.simpleName + "/" + (try { it.resources.getResourceEntryName(it.id) } catch (e: Exception) { "" }) + " v" + it.visibility + " " + it.width + "x" + it.height + " a" + it.alpha + ((it as? TextView)?.text?.let { " '" + it + "'" } ?: "") }?.toList()?.joinToString("\n") + " dialog " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { org.robolectric.Shadows.shadowOf(it).message } }
        } while (!condition())
    }

    /** The checkout step on top: earlier steps stay under it, faded out. */
    private inline fun <reified T : View> Activity.step(): T? = window.decorView.all().filterIsInstance<T>().lastOrNull { it.alpha == 1f }

    private fun Activity.find(match: (View) -> Boolean): View? = window.decorView.find(match)

    private fun View.find(match: (View) -> Boolean): View? = all().firstOrNull { it.isShown && match(it) }

    private fun View.click(match: (View) -> Boolean) {
        val view = find(match) ?: error("no such view among " + all().filter { it.isShown && it is TextView }.map { (it as TextView).text }.toList())
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
