package br.com.qualanix.qualanix.flutter.analytics

import android.app.Activity
import android.util.Log
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.all
import com.google.gson.Gson
import resources.Ids
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.StartFlag
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.SplashActivity
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity
import com.appsflyer.AppsFlyerLib
import com.braze.support.BrazeLogger
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    /**
     * Each entry pairs a backend path, such as "dy/events", with the request's body as text.
     */
    private val events get() = HostedQualaNixApp.backend.data.analyticsEvents

    // What each SDK logged of the events that it took: Firebase's measurement (each event, at verbose),
    // Braze (each event that it stores) and AppsFlyer (each in-app event that it sends).
    private val firebase get() = ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.startsWith("Logging event: origin=app") || it.startsWith("Setting user property") }
    /**
     * Only Braze's log lines that start with "Attempting to log event" count as an event that
     * Braze took.
     */
    private val braze get() = ShadowLog.getLogs().filter { it.tag.startsWith("Braze") && it.msg.startsWith("Attempting to log event") }.map { it.msg }
    /**
     * AppsFlyer's lines count only when they contain "sendTrackingWithEvent: af_", which names the
     * in-app event sent.
     */
    private val appsFlyer get() = ShadowLog.getLogs().filter { it.tag.startsWith("AppsFlyer") && "sendTrackingWithEvent: af_" in it.msg }.map { it.msg }

    @Before
    fun sdksLogVerbose() {
        // After the app's start, which silences Braze's and AppsFlyer's loggers.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        BrazeLogger.logLevel = Log.VERBOSE
        AppsFlyerLib.getInstance().setDebugLog(true)
    }

    @Test
    fun dartsTrackEventReachesEachDestinationItNames() {
        // Here the start goes through SplashActivity, and the home is built from the activity that
        // the splash started.
        StartFlag.set(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val executor = home.flutterEngine!!.dartExecutor
        fun track(sku: String, destinations: List<String>) = executor.callFromDart("br.com.qualanix.flutter.favorites", "trackEvent", mapOf(
            "event" to "add_to_cart",
            "destinations" to destinations,
            "data" to mapOf("items" to listOf(mapOf("item_id" to sku, "item_name" to "Ração Cães Adultos", "item_variant" to "3 kg", "price" to 89.9))),
        ))

        // AG-4KG names only Firebase, while RCA-3KG names all four destinations, so every
        // destination can be checked against both SKUs.
        track("AG-4KG", listOf("firebase"))
        track("RCA-3KG", listOf("dy", "firebase", "appsFlyer", "braze"))
        // Firebase has to log add_to_cart twice, once for each call, before the asserts run.
        waitUntil { events.any { it.second.contains("RCA-3KG") } && braze.any { "RCA-3KG" in it } && appsFlyer.isNotEmpty() && firebase.count { "name=add_to_cart" in it } == 2 }
        // Only RCA-3KG names "dy", and it reaches the backend once, at dy/events.
        assertEquals(listOf("dy/events"), events.filter { it.second.contains("RCA-3KG") }.map { it.first })
        assertEquals(emptyList<Any>(), events.filter { it.second.contains("AG-4KG") })
        // The regex takes the text after item_id= up to the first character that is not a word
        // character or a hyphen, which gives the SKUs in the order they were tracked.
        assertEquals(listOf("AG-4KG", "RCA-3KG"), firebase.filter { "name=add_to_cart" in it }.map { Regex("item_id=([\\w-]+)").find(it)!!.groupValues[1] })
        assertEquals(emptyList<Any>(), braze.filter { "AG-4KG" in it })
        assertEquals(listOf("******* sendTrackingWithEvent: af_add_to_cart"), appsFlyer)
    }

    @Test
    fun dartsScreenViewAndAnEcommerceEventWithoutDestinationsReachFirebaseAlone() {
        val executor = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).flutterEngine!!.dartExecutor
        executor.callFromDart("br.com.qualanix.flutter.favorites", "trackScreen", mapOf("name" to "carrinho", "content_group" to "compras"))
        executor.callFromDart("br.com.qualanix.flutter.favorites", "trackEcommerceEvent", mapOf("event" to "add_to_cart",
            "data" to mapOf("items" to listOf(mapOf("item_id" to "RCA-3KG", "item_name" to "Ração Cães Adultos", "price" to 89.9)))))
        waitUntil { firebase.any { "name=screen_view" in it && "ga_screen(_sn)=carrinho" in it } && firebase.any { "name=add_to_cart" in it && "RCA-3KG" in it } }
        // Braze's entries for the SKU, AppsFlyer's lines and the backend's events are joined into
        // one list, which must be empty.
        assertEquals(emptyList<Any>(), braze.filter { "RCA-3KG" in it } + appsFlyer + events)
    }

    @Test
    fun dartsCheckoutPurchaseReachesEachSdkThroughTheAppsTrackers() {
        val executor = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).flutterEngine!!.dartExecutor
        val item = mapOf("item_name" to "Areia para Gatos", "item_id" to "AG-4KG", "price" to 29.9, "quantity" to 2, "seller_id" to "1",
            "marketplace_type" to "1p", "item_variant" to "4 kg")
        // The value of 59.8 is 2 units at 29.9.
        val data = mapOf("items" to listOf(item), "checkout_type" to "cart", "is_repet_subscribed" to false, "is_first_purchase" to false,
            "is_club_subscribed" to false, "payment_method" to "credit_card", "value" to 59.8, "value_with_credit" to 59.8, "transaction_id" to "R900",
            "number_of_orders" to 3, "subscriber" to false, "subtotal_value" to 59.8, "shipping_value" to 0, "tax_value" to 0, "discount_value" to 0)
        executor.callFromDart("br.com.qualanix.flutter.favorites", "trackCheckoutEvent", mapOf("event" to "purchase", "data" to data))
        // The purchase has to reach the backend's dy/events with the transaction id R900, as well
        // as Braze, AppsFlyer and Firebase.
        waitUntil { events.any { it.first == "dy/events" && it.second.contains("R900") } && braze.any { "AG-4KG" in it } && appsFlyer.isNotEmpty()
            && firebase.any { "name=purchase" in it && "R900" in it } }
        assertEquals(listOf("******* sendTrackingWithEvent: af_purchase"), appsFlyer)
    }

    @Test
    fun dartsBeginCheckoutGivesFirebaseEachItemsQuantitySellerAndMarketplace() {
        val executor = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).flutterEngine!!.dartExecutor
        // The item uses the keys sku and name; the assert below looks for the parameters that
        // Firebase's logged line should carry.
        val item = mapOf("sku" to "AG-4KG", "name" to "Areia para Gatos", "price" to 29.9, "quantity" to 2, "seller_id" to "7", "marketplace_type" to "3p")
        val data = mapOf("step_id" to 1, "step_option" to "cart", "order_number" to "R901", "subtotal" to 59.8, "tax" to 0, "discount" to 0,
            "total" to 59.8, "shipping_total" to 0, "items" to listOf(item))
        executor.callFromDart("br.com.qualanix.flutter.favorites", "trackCheckoutEvent", mapOf("event" to "begin_checkout", "data" to data))
        waitUntil { firebase.any { "name=begin_checkout" in it } }
        val logged = firebase.single { "name=begin_checkout" in it }
        // Each regex takes a parameter's name and its value up to a comma, a closing brace or a
        // bracket; a parameter that is not there gives null.
        assertEquals(listOf("quantity=2", "id_vendedor_parceiro=7", "item_marketplace_type=3p"),
            listOf("quantity=", "id_vendedor_parceiro=", "item_marketplace_type=").map { Regex("$it[^,}\\]]*").find(logged)?.value })
    }

    @Test
    fun dartsSubscriptionStartGivesBrazeTheItemsPriceAndQuantity() {
        val executor = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).flutterEngine!!.dartExecutor
        // The price is sent as the string "89.9" and no quantity is given.
        executor.callFromDart("br.com.qualanix.flutter.favorites", "trackEvent", mapOf("event" to "subscription_start", "destinations" to listOf("braze"),
            "data" to mapOf("items" to listOf(mapOf("item_id" to "RCA-3KG", "item_name" to "Ração Cães Adultos", "price" to "89.9")))))
        waitUntil { braze.any { "subscription_start" in it } }
        val logged = braze.single { "subscription_start" in it }
        // Braze's log shows the price as given and a quantity of "1.0", which was not in the call.
        assertEquals(listOf("\"price\": \"89.9\"", "\"quantity\": \"1.0\""),
            listOf("\"price\":", "\"quantity\":").map { Regex("$it[^,}]*").find(logged)?.value })
    }

    @Test
    fun aSignInOnTheSsoLoginReachesEachSdk() {
        // Opening the address list from a link goes through the SSO sign-in, which is where the
        // login event comes from.
        open<AddressListActivity>(openLink("https://www.store.example/minha-conta/enderecos", AddressListActivity::class.java))
        val publicId = "c0ffee00-0000-4000-8000-000000000001"
        // The signed-in user's public id has to appear both in Firebase's user_id and in Braze's
        // login event.
        waitUntil { firebase.any { "user_id" in it && publicId in it } && braze.any { "\"login\"" in it && publicId in it } && appsFlyer.isNotEmpty() }
        assertEquals(listOf("******* sendTrackingWithEvent: af_login"), appsFlyer)
    }

    @Test
    fun aTappedCampaignBannerOnTheProductPageReportsItsEngagementToWeldeVex() {
        startApp()
        // signIn = false opens the product page without signing in.
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false)).window.decorView
        // Waits for a shown view with Ids.image, since the banner appears only after its campaign
        // loads.
        waitUntil { page.all().any { it.id == Ids.image && it.isShown } }

        page.all().first { it.id == Ids.image && it.isShown }.performClick()
        waitUntil { events.any { it.first == "dy/report_engagement" } }
        val reported = events.single { it.first == "dy/report_engagement" }.second
        // The body parsed by Gson has to be a list that holds one engagement: the decision, the
        // variation and the type CLICK.
        assertEquals(listOf(mapOf("decisionId" to "dec-1001", "id" to "var-2002", "type" to "CLICK")), Gson().fromJson(reported, List::class.java))
    }
}
