/*
 * Drives deep links through Robolectric and checks where each one lands: a native fragment in
 * MainActivity, a call on the Flutter engine's "deeplink" channel, a web view, the browser, or the
 * link a tracking URL redirects to. Each test first sets remote config values, which choose the
 * native or the Flutter home and can add link rules. It then builds an intent with siteLink or a
 * factory and passes it to open or start. open follows the explicit activity starts that
 * Robolectric records on the application's shadow until none is left, so assertions see the last
 * screen. start launches one activity and leaves its started intents queued for the test to read.
 */
package br.com.qualanix.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.deeplink.clicks_qualanix.ClicksQualanixActivity
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.flutter.cart.CartFlutterFragment
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationFragment
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.ui.about.presentation.AboutCompanyFragment
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.qualanix.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity as LegacyDeepLinkActivity

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * A getter, so each access reads the application that Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun siteLinkOpensItsRouteUnderEitherHomeFlag() {
        // With the home flag off, the account link routes natively, so the final MainActivity must
        // hold MoreFragment.
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        val native = open(siteLink("https://www.shop.example/minha-conta")) as MainActivity
        assertTrue(native.shows<MoreFragment>())

        // The same link with the flag on is forwarded to Dart instead. single fails if the
        // deeplink channel got no call or more than one, so the full URL must be sent exactly once
        // as the onDeeplink argument.
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to true))
        val flutter = open(siteLink("https://www.shop.example/minha-conta")) as FlutterBottomNavActivity
        val sent = flutter.flutterEngine!!.dartExecutor.callsSentToDart.single { it.channel == "deeplink" }.call
        assertEquals("onDeeplink" to "https://www.shop.example/minha-conta", sent.method to sent.arguments)
    }

    @Test
    fun productAndSignedInPetsLinksUnderTheFlutterHomeGoToItsDartSide() {
        signIn()
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to true))
        // Each link gets its own activity chain and its own engine, so every pass of the loop
        // asserts a single deeplink call.
        for (link in listOf("https://www.shop.example/racao-caes-adultos/p", "https://www.shop.example/minha-conta/meus-pets")) {
            val flutter = open(siteLink(link)) as FlutterBottomNavActivity
            val sent = flutter.flutterEngine!!.dartExecutor.callsSentToDart.single { it.channel == "deeplink" }.call
            assertEquals("onDeeplink" to link, sent.method to sent.arguments)
        }
    }

    @Test
    fun repetAddLinkUnderTheNativeHomeListsTheRecurringPurchaseCollection() {
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        val native = open(siteLink("https://www.shop.example/compra-recorrente/adicionar")) as MainActivity
        assertTrue(native.shows<NavigationFragment>())
        // The collection loads asynchronously, so the test polls for text. Expecting the
        // empty-result message, with the search term in quotes, shows that the route searched for
        // that term.
        waitUntil { native.window.decorView.shownTexts().contains("Nenhum resultado para \"compra recorrente\"") }
    }

    @Test
    fun internalLinksAndTheLegacyScreenReachTheirRoutes() {
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        // createIntent builds the intent directly, with no intent-filter resolution. Even under
        // the native home, the cart route must end in MainActivity with CartFlutterFragment added.
        val cart = open(DeepLinkActivity.createIntent(app, "https://www.shop.example/carrinho")) as MainActivity
        assertTrue(cart.shows<CartFlutterFragment>())

        // The legacy link screen is imported under an alias to tell it apart from this package's
        // DeepLinkActivity, and it must still route the company page.
        val about = open(LegacyDeepLinkActivity.newIntentFromString(app, "https://www.shop.example/empresa")) as MainActivity
        assertTrue(about.shows<AboutCompanyFragment>())
    }

    @Test
    fun remoteRulesSendALinkToTheWebViewOrTheBrowser() {
        // The rule matches the host, sends paths under /ajuda to the web view and excludes paths
        // under /blog. The next steps show that excluded paths go to the browser.
        RemoteConfigValues.set(mapOf(
            RemoteConfigValues.HOME_FLAG to false,
            "deeplink_rules" to """{"rules":[{"hosts":["www.shop.example"],"excluded_paths":["/blog"],
                "webview_paths":[{"path":"/ajuda","handle_login":false,"bu":null}]}]}""",
        ))

        start(siteLink("https://www.shop.example/ajuda/trocas"))
        // generateSequence drains every queued start and stops at the first null, so the web view
        // intent is found among the others. single requires exactly one web view start.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val page = started.single { it.component?.className == WebViewActivity::class.java.name }
        // startsWith rather than equals, so the assertion holds even if the app appends parameters
        // to the page URL.
        assertTrue(page.getStringExtra("webViewUrlParam").orEmpty().startsWith("https://www.shop.example/ajuda/trocas"))

        start(siteLink("https://www.shop.example/blog/dicas"))
        // For an excluded path, the next start is an implicit ACTION_VIEW with the same URI, which
        // Android would hand to a browser.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://www.shop.example/blog/dicas"), browser.action to browser.data)
    }

    @Test
    fun trackingLinkOpensTheLinkItRedirectsTo() {
        // The path is appended to the backend URL with no slash in between, so the URL is expected
        // to end with one.
        val backend = HostedQualaNixApp.backend.url
        start(Intent(Intent.ACTION_VIEW, Uri.parse("${backend}clicks/carrinho")).setClass(app, ClicksQualanixActivity::class.java))
        // The redirect is only known after the tracking URL is resolved, so the test waits until a
        // start is recorded. peek leaves that start in the queue for the next line.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val link = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component!!.className)
        assertEquals(Uri.parse("https://www.shop.example/carrinho"), link.data)

        // An unrecognized tracking path still starts an activity, here with the site's root URL as
        // its data.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("${backend}clicks/expirado")).setClass(app, ClicksQualanixActivity::class.java))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://www.shop.example"), shadowOf(app).nextStartedActivity.data)
    }

    /** A link from outside, sent to the activity whose intent filter takes it, as Android does. */
    private fun siteLink(url: String): Intent {
        // The BROWSABLE category matches only filters open to links from outside. resolveActivity
        // then picks the target, and the !! fails the test if no activity declares one.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        // Making the intent explicit lets start launch the resolved activity directly.
        return view.setClassName(target.packageName, target.name)
    }

    /**
     * Idling the main looper runs posted work, such as fragment transactions and channel calls,
     * before anything is asserted.
     */
    private fun start(intent: Intent): Activity =
        br.com.qualanix.qualanix.open<Activity>(intent).also { shadowOf(Looper.getMainLooper()).idle() }

    /** Starts the intent's activity and each one it starts in turn; the last, which shows. */
    private fun open(first: Intent): Activity {
        var activity = start(first)
        while (true) {
            // An implicit intent, such as a browser launch, has no component and can't be built
            // here. It ends the chain, and the activity reached so far is returned.
            val next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: return activity
            activity = start(next)
        }
    }

    /**
     * Only the activity's top-level fragments are checked; child fragments aren't searched.
     */
    private inline fun <reified T> FragmentActivity.shows() = supportFragmentManager.fragments.any { it is T && it.isAdded }
}
