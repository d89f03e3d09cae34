package br.com.qualanix.qualanix.cart.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AccountSteps.confirmDialog
import br.com.qualanix.qualanix.CatalogSteps.openDialog
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.cart.presentation.views.CartRecommendationsView
import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationsListResponse
import br.com.qualanix.qualanix.core.onboarding.OnboardingBottomSheetFragment
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsModal
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import recommendation.RecommendationListener

/** The legacy host's cart tab, on a cart that the Flutter home filled after the app's start. */
@RunWith(RobolectricTestRunner::class)
class NativeCartTest {

    @Test
    fun theCartTabShowsTheStandInCartAWrongCouponsErrorAndTheRightCouponsTotal() {
        // Two units at R$ 89,90 each give the R$ 179,80 that the tab is expected to show.
        val host = cartTab(mapOf("sku" to "RCA-3KG", "quantity" to 2))
        waitUntil { host.window.decorView.shownTexts().containsAll(listOf("Ração Cães Adultos", "R$ 179,80")) }

        // The same input and button are used twice in a row, so the coupon dialog has to be
        // dismissed before the right coupon is tried.
        host.coupon("nope")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Cupom NOPE inválido" }
        ShadowDialog.getLatestDialog().dismiss()

        host.coupon("pet15")
        // PET15 takes R$ 26,97 off R$ 179,80, which is 15%, and leaves R$ 152,83.
        waitUntil { host.window.decorView.shownTexts().contains("R$ 152,83") }
        // The code was typed in lower case but is read back upper case, so the cart normalises it.
        assertEquals("PET15", host.findViewById<EditText>(R.id.cart_coupon_input).text.toString())
    }

    @Test
    fun aOneTimeRowsQuantityIsSavedAsOneTimeAndARemovedProductLeavesTheCartEmptyTheCountFollowing() {
        val host = cartTab(mapOf("sku" to "RCA-3KG", "quantity" to 1))
        // The badge is the TextView inside the bottom navigation child at the cart tab's ordinal,
        // the same child that cartTab clicks.
        val badge = host.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(NavigationTab.CART.ordinal).findViewById<TextView>(R.id.badge)
        host.findViewById<View>(R.id.cart_product_item_increase_button).performClick()
        // Period 0 in the stored triple means the raised quantity was kept as a one-time item
        // rather than a subscription.
        waitUntil { lines() == listOf(Triple("RCA-3KG", 2, 0)) && host.window.decorView.shownTexts().containsAll(listOf("R$ 179,80", "Finalizar compra")) }
        // The badge follows the new quantity of 2 on its own wait, since it can update later than
        // the cart's texts.
        waitUntil { badge.text.toString() == "2" }

        host.findViewById<View>(R.id.cart_product_item_delete_button).performClick()
        // Removing a product goes through a confirmation dialog; without confirming it, the cart
        // would stay filled.
        confirmDialog()
        waitUntil { host.findViewById<View>(R.id.cart_group_content).visibility == View.GONE }
        assertEquals(emptyList<Any>(), lines())
        // With the cart empty, the badge shows an empty text rather than "0".
        waitUntil { badge.text.toString() == "" }
    }

    @Test
    fun aProductTheExpressDeliveryCantCarryIsReplacedByOneThatItOffers() {
        // The 15 kg pack is the product that the express delivery cannot carry, so the delivery
        // details offer a replacement sheet.
        val host = cartTab(mapOf("sku" to "RCA-15KG", "quantity" to 1))
        host.deliveriesTo("01310100")

        host.tap(host.getString(R.string.cart_delivery_option_details))
        val sheet = host.openDialog() as CartReplaceProductFragment
        sheet.requireView().tapRow("Ração Cães Adultos 3 kg")
        sheet.requireView().findViewById<View>(R.id.cart_replace_button_confirm).performClick()

        // One 3 kg pack costs R$ 89,90, so this total shows that the replacement swapped the
        // product and kept a quantity of 1.
        waitUntil { host.window.decorView.shownTexts().contains("R$ 89,90") }
        assertEquals(listOf(Triple("RCA-3KG", 1, 0)), lines())
    }

    @Test
    fun theDetailsOfADeliveryThatCantCarryTwoProductsSayItIsUnavailable() {
        // With a second product, CAP-G, in the cart, the same details button opens an information
        // dialog instead of the replace sheet.
        val host = cartTab(mapOf("sku" to "RCA-15KG", "quantity" to 1), more = listOf(mapOf("sku" to "CAP-G", "quantity" to 1)))
        host.deliveriesTo("01310100")

        host.tap(host.getString(R.string.cart_delivery_option_details))
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text == host.getString(R.string.cart_info_title) }
    }

    /** With the deliveries' tip on, the deliveries to a postal code come with the shop's tip, in its sheet. */
    @Test
    fun theDeliveriesToAPostalCodeShowTheShopsTipSheet() {
        // The second map turns on the remote flag for the deliveries' tip; cartTab merges it with
        // the home flag.
        val host = cartTab(mapOf("sku" to "RCA-3KG", "quantity" to 1), mapOf("show_cart_shipments_onboarding" to true))
        host.deliveriesTo("01310100")

        val sheet = host.openDialog() as OnboardingBottomSheetFragment
        waitUntil { sheet.requireView().shownTexts().containsAll(listOf("Escolha como receber", "Entrega Expressa")) }
    }

    @Test
    fun aSubscribedProductTakesThePeriodPickedInItsDialog() {
        // The entry "period" makes the product go in as a subscription every 30 days, which is the
        // label that is tapped next.
        val host = cartTab(mapOf("sku" to "RCA-3KG", "quantity" to 1, "period" to 30))
        host.tap("A cada 30 dias")
        // Each openDialog call looks up the dialog open at that moment, so the picker's row and
        // its confirm button are reached without keeping a reference.
        host.openDialog().requireView().tapRow("A cada 45 dias")
        host.openDialog().requireView().findViewById<View>(R.id.btn_confirm).performClick()

        waitUntil { host.window.decorView.shownTexts().contains("A cada 45 dias") }
        assertEquals(listOf(Triple("RCA-3KG", 1, 45)), lines())
    }

    @Test
    fun aSubscribedProductCantGoAsAOneTimeItemAndTheHitchhikeDialogSaysSo() {
        val host = cartTab(mapOf("sku" to "RCA-3KG", "quantity" to 1, "period" to 30))
        host.tap("A cada 30 dias")
        val periods = host.openDialog().requireView()
        // Picking the option for a one-time order on a subscribed product opens the hitchhike
        // dialog instead of applying the choice.
        periods.findViewById<View>(R.id.tv_receiver_only_order).performClick()
        periods.findViewById<View>(R.id.btn_confirm).performClick()

        val hitchhike = host.openDialog()
        assertEquals("CartSubscriptionHitchhikeDialog", hitchhike.javaClass.simpleName)
        // The stored line keeps its period of 30, so the one-time choice was not saved.
        assertEquals(listOf(Triple("RCA-3KG", 1, 30)), lines())
    }

    @Test
    fun theSummarysDetailsShowTheCartsStatementWhoseButtonGoesOnToTheCheckout() {
        // Enabling the order-details flag makes the summary's see-details link open the
        // OrderDetailsModal.
        val host = cartTab(mapOf("sku" to "RCA-3KG", "quantity" to 2), mapOf("enable_cart_order_details" to true))
        host.coupon("pet15")
        waitUntil { host.window.decorView.shownTexts().contains("R$ 152,83") }

        host.findViewById<View>(R.id.cart_resume_see_details).performClick()
        val statement = host.openDialog() as OrderDetailsModal
        // The statement lists the product, the subtotal, the coupon's line with its R$ 26,97
        // discount and the final R$ 152,83.
        waitUntil { statement.requireView().shownTexts().containsAll(listOf("Ração Cães Adultos 3 kg", "R$ 179,80", "Cupom PET15", "- R$ 26,97", "R$ 152,83")) }
        statement.requireView().tapRow(host.getString(R.string.order_details_modal_button))
        // Nobody is signed in: the checkout asks for the sign-in first.
        nextStarted(SsoLoginActivity::class.java)
    }

    /** Recommendations shown again with other products: adding one of those adds that product. */
    @Test
    fun aProductOfTheRecommendationsShownSecondIsAdded() {
        // The view is built on a bare Activity, so it runs without the app's screens; its last
        // argument comes from Koin's global context.
        val view = CartRecommendationsView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val added = mutableListOf<String>()
        val listener = object : RecommendationListener {
            override fun onRecommendationAdded(recommendation: RecommendationItemResponse) { added += recommendation.sku }
            override fun onRecommendationClicked(recommendation: RecommendationItemResponse, recommendationIdentifier: String, position: Int) {}
        }
        // setRecommendations is called twice, first with RCA-3KG and then with CAP-G, so the
        // adapter should hold only the second list.
        for (sku in listOf("RCA-3KG", "CAP-G")) {
            val item = RecommendationItemResponse(sku, sku, sku, "", 0.0, "", "", sku, null, 0.0, 0.0)
            view.setRecommendations(RecommendationResponse("Recomendados", "cart", listOf(RecommendationsListResponse(item, null))), listener, GlobalContext.get().get())
        }

        val recycler = view.findViewById<RecyclerView>(R.id.cart_recommendations_recycler)
        // The recycler is not laid out here, so row 0 is created and bound by hand through the
        // adapter.
        val row = recycler.adapter!!.createViewHolder(recycler, 0).also { recycler.adapter!!.bindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.la).performClick()
        // Only CAP-G is reported, which shows that the first list was replaced rather than kept.
        assertEquals(listOf("CAP-G"), added)
    }

    /** After the app's start (Flutter home), the home adds the item as Dart would; the legacy host's cart tab then shows it. */
    private fun cartTab(item: Map<String, Any>, flags: Map<String, Any> = emptyMap(), more: List<Map<String, Any>> = emptyList()): Activity {
        // The remote flags always include the home flag; any extra flags from the caller are added
        // on top of it.
        val home = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true) + flags))
        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "addToCart", item)
        val storage = GlobalContext.get().get<CartStorage>()
        // The item's "quantity" is compared as Any with the storage's count, so the wait ends once
        // the first add is stored.
        waitUntil { storage.cartTotalQuantity == item["quantity"] }
        for (next in more) {
            // Each further item is awaited as an increase of the count by its own quantity; for
            // example, a count of 1 plus CAP-G's 1 gives 2.
            val before = storage.cartTotalQuantity
            home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "addToCart", next)
            waitUntil { storage.cartTotalQuantity == before + next["quantity"] as Int }
        }

        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup().get()
        // Clicking the navigation child at the cart's ordinal opens the cart tab; every product
        // used by these tests has a name that contains "Ração Cães Adultos".
        host.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(NavigationTab.CART.ordinal).performClick()
        waitUntil { host.window.decorView.shownTexts().contains("Ração Cães Adultos") }
        return host
    }

    /** The cart's lines on the stand-in: sku, quantity and period (0 for none). */
    private fun lines(): List<Triple<Any?, Int, Int>> {
        // The backend's cart is looked up by the order number that CartStorage holds, so it reads
        // the same cart that the app changes.
        val order = backendGet("cart/" + GlobalContext.get().get<CartStorage>().orderNumber)["order"] as Map<*, *>
        // single() expects every product in one group; a cart split into more than one group would
        // fail here.
        val products = ((order["grouped_products"] as List<*>).single() as Map<*, *>)["products"] as List<*>
        // The backend's numbers arrive as Double, so the quantity and the period are cast to
        // Double and then turned into Int.
        return products.map { it as Map<*, *>; Triple(it["sku"], (it["quantity"] as Double).toInt(), (it["picker_default_period"] as Double).toInt()) }
    }

    private fun View.tapRow(text: String) {
        var row: View? = null
        // Waits for a TextView that is shown and whose text matches exactly, because a sheet's
        // rows can appear after it opens.
        waitUntil { row = all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }; row != null }
        // The text itself often has no listener, so the loop climbs parents up to the nearest view
        // that handles the click.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    /** The cart's deliveries to the postal code typed in the calculate-delivery dialog. */
    private fun Activity.deliveriesTo(postalCode: String) {
        tap(getString(R.string.cart_calculate_delivery))
        // The calculate-delivery dialog is expected to hold exactly one EditText; single() fails
        // if it holds none or several.
        ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<EditText>().single().setText(postalCode)
        confirmDialog()
    }

    private fun Activity.coupon(code: String) {
        findViewById<EditText>(R.id.cart_coupon_input).setText(code)
        findViewById<View>(R.id.cart_coupon_action_button).performClick()
    }
}
