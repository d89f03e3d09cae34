/*
 * Checks which screen the product page's subscribe button starts for each kind of customer, and
 * what that screen then does. Tests change the hosted backend's data first: the first customer's
 * subscriber flag, a variant's stock, or an emptied subscription list. subscribeFromTheProductPage
 * signs in and opens the product link. It finds the subscribe card inside a ProductPageFragment
 * that may be nested, lets the debounce pass, taps it and returns the first for-result start aimed
 * at one of three screens. The tests then build that screen and check the backend's deliveries and
 * subscriptions, the activity's result or the dialogs shown.
 */
package br.com.qualanix.product.features.presentation

import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.product.features.presentation.components.subscribe.ui.SubscribeCardView
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.flutter.cart.CartProductRepetModalActivity
import br.com.qualanix.qualanix.flutter.repet.add_recurrence.RepetAddRecurrenceFlutterActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.refactor.ui.subscription.hitchhike.SubscriptionHitchhikeProductActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resources.String_Id

/** Subscribing to a product from its page, by the customer's kind of subscription. */
@RunWith(RobolectricTestRunner::class)
class ProductSubscribeTest {

    @Test
    fun aRepetSubscriberAddsTheProductAsARecurrence() {
        // With the backend's default data, the tap leads to the recurrence screen, and the
        // product's SKU is passed as an extra.
        val started = subscribeFromTheProductPage()
        assertEquals(RepetAddRecurrenceFlutterActivity::class.java.name, started.component!!.className)
        assertEquals("RCA-3KG", started.getStringExtra("sku_key"))

        val recurrence = Robolectric.buildActivity(RepetAddRecurrenceFlutterActivity::class.java, started).setup().get()
        // Plays the Dart side finishing with a quantity. The activity must set RESULT_OK and
        // return that quantity as an int extra.
        recurrence.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "finishAddingToAdvancement", mapOf("quantity" to 2))
        assertEquals(Activity.RESULT_OK, shadowOf(recurrence).resultCode)
        assertEquals(2, shadowOf(recurrence).resultIntent.getIntExtra("quantity", 0))
    }

    @Test
    fun aSubscriberOutsideRepetJoinsTheProductToTheirSubscription() {
        // With the first customer no longer a subscriber, the same tap leads to the hitchhike
        // screen instead.
        HostedQualaNixApp.backend.data.customers[0].subscriber = false
        val started = subscribeFromTheProductPage()
        assertEquals(SubscriptionHitchhikeProductActivity::class.java.name, started.component!!.className)

        val hitchhike = Robolectric.buildActivity(SubscriptionHitchhikeProductActivity::class.java, started).setup().get()
        // The shown radio options mean the choices have loaded, so the primary button can act on
        // them.
        waitUntil { hitchhike.window.decorView.all().any { it is RadioButton && it.isShown } }
        hitchhike.findViewById<View>(R.id.primary_button).performClick()
        val delivery = HostedQualaNixApp.backend.data.deliveries[0]
        waitUntil { delivery.consumables.any { it.sku == "RCA-3KG" } }
        // The joined SKU is appended after the delivery's existing item, and the subscription's
        // items must also contain it.
        assertEquals(listOf("AG-4KG", "RCA-3KG"), delivery.consumables.map { it.sku })
        assert(HostedQualaNixApp.backend.data.subscriptions[0].items.any { it.sku == "RCA-3KG" })
    }

    @Test
    fun aJoinedProductsSuccessDialogIsLeftWithNoLoadingUnderIt() {
        val hitchhike = openHitchhike()
        hitchhike.findViewById<View>(R.id.primary_button).performClick()
        val success = hitchhike.getString(AppResources.StringIds.hitchhike_success_title)
        // The success dialog is recognized by its title text in the dialog's own window.
        waitUntil { shownDialogs().any { success in it.window!!.decorView.shownTexts() } }
        // An empty list is compared, so a failure names any shown dialog still holding the loading
        // text.
        assertEquals(emptyList<Any>(), shownDialogs().filter { hitchhike.getString(String_Id.loading) in it.window!!.decorView.shownTexts() })
    }

    @Test
    fun aRefusedJoinsErrorDialogHasACloseButtonThatDismissesIt() {
        val hitchhike = openHitchhike()
        // The stock drops to zero after the screen has loaded, so only the join request meets it.
        HostedQualaNixApp.backend.data.variant("RCA-3KG")!!.stock = 0
        hitchhike.findViewById<View>(R.id.primary_button).performClick()
        val title = hitchhike.getString(String_Id.error_title)
        waitUntil { shownDialogs().any { title in it.window!!.decorView.shownTexts() } }
        val error = shownDialogs().single { title in it.window!!.decorView.shownTexts() } as AlertDialog
        // takeIf makes the assertion see null, and fail, if the close button exists but isn't
        // shown.
        val close = error.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(hitchhike.getString(String_Id.close), close.takeIf { it.isShown }?.text)
        close.performClick()
        // Idling runs the dismissal posted by the click before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(error.isShowing)
    }

    @Test
    fun aCustomerWithoutASubscriptionGetsTheRepetModal() {
        // With no subscription at all, the tap leads to the Repet modal, which reads its product
        // from static modalData rather than from the intent.
        HostedQualaNixApp.backend.data.subscriptions.clear()
        val started = subscribeFromTheProductPage()
        assertEquals(CartProductRepetModalActivity::class.java.name, started.component!!.className)
        assertEquals("RCA-3KG", CartProductRepetModalActivity.modalData!!.sku)
    }

    /** The hitchhike screen that a subscriber outside Repet gets from the product page, its options shown. */
    private fun openHitchhike(): SubscriptionHitchhikeProductActivity {
        HostedQualaNixApp.backend.data.customers[0].subscriber = false
        val hitchhike = Robolectric.buildActivity(SubscriptionHitchhikeProductActivity::class.java, subscribeFromTheProductPage()).setup().get()
        waitUntil { hitchhike.window.decorView.all().any { it is RadioButton && it.isShown } }
        return hitchhike
    }

    /**
     * getShownDialogs keeps every dialog shown so far, so dismissed ones are filtered out.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Signs in, opens the product's link and taps the subscribe card's button; returns what the page starts. */
    private fun subscribeFromTheProductPage(): Intent {
        startApp()
        signIn()
        val host = open<FragmentActivity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        lateinit var card: SubscribeCardView
        waitUntil {
            // Fragments may be nested in child managers, so the whole tree is searched for the
            // product page.
            val page = host.supportFragmentManager.fragments.flatMap(::descendants).filterIsInstance<ProductPageFragment>().firstOrNull()
            // The card is assigned inside the predicate; lateinit card is read only after
            // waitUntil returns, by which point it holds the shown card.
            page?.view?.all()?.filterIsInstance<SubscribeCardView>()?.firstOrNull { it.isShown }?.also { card = it } != null
        }
        // The button takes no tap in the device's first second (its debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.findViewById<View>(resources.Ids.discountButton).performClick()
        lateinit var started: Intent
        // The host's own starts (its permission request) come first.
        val screens = setOf(RepetAddRecurrenceFlutterActivity::class.java.name, SubscriptionHitchhikeProductActivity::class.java.name,
            CartProductRepetModalActivity::class.java.name)
        // Each poll removes one for-result start from the host's queue. Starts for other classes
        // are dropped, and the first one naming a screen in the set is kept.
        waitUntil { shadowOf(host).nextStartedActivityForResult?.intent?.takeIf { it.component?.className in screens }?.also { started = it } != null }
        return started
    }

    /**
     * Each fragment is followed by all fragments in its child manager, depth first.
     */
    private fun descendants(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::descendants)
}
