/*
 * Checks under Robolectric that a listing requested from Dart through openCatalog appears in a
 * newly started MainActivity. Each test fires the method channel call on a Flutter engine and
 * picks up the next started activity with nextStarted. It then waits until the listing's product
 * text appears among the shown texts.
 */
package app.navigation

import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A listing that Dart opens (openCatalog, after which its activity finishes) shows in a
 * native host of its own, under the Flutter home and from the native host's Flutter home tab alike.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterHomeCatalogTest {

    /**
     * The arguments openCatalog receives in both tests: a search term, the page path and the
     * department title.
     */
    private val catalog = mapOf("term" to "racao", "path" to "https://www.store.example/busca?q=racao", "departmentTitle" to "Ração")

    @Test
    fun listingOpenedFromTheFlutterHomeShowsInTheNativeHost() {
        // startApp is given the home flag set to true before the Flutter bottom navigation
        // activity is built.
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java, startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).setup().get()

        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openCatalog", catalog)

        val host = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().get()
        waitUntil { host.window.decorView.shownTexts().contains("Ração Cães Adultos") }
    }

    @Test
    fun listingOpenedFromTheNativeHostsHomeTabShowsAndTheAppStaysOpen() {
        val host = open<MainActivity>(startApp())
        // Here the Flutter home is a fragment inside MainActivity's content container rather than
        // its own activity.
        val home = host.supportFragmentManager.findFragmentById(R.id.activity_main_content) as HomeFlutterFragment

        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openCatalog", catalog)

        val listing = open<MainActivity>(nextStarted(MainActivity::class.java))
        waitUntil { listing.window.decorView.shownTexts().contains("Ração Cães Adultos") }
        // isFinishing staying false shows that the new listing host does not close right after
        // opening.
        assertFalse(listing.isFinishing)
    }
}
