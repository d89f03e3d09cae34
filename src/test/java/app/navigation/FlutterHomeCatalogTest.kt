package app.navigation

import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 24-25 under the Flutter home: a listing that Dart opens shows in the native host, which the Flutter home doesn't hold. */
@RunWith(RobolectricTestRunner::class)
class FlutterHomeCatalogTest {

    @Test
    fun listingOpenedFromTheFlutterHomeShowsInTheNativeHost() {
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java, startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))).setup().get()

        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openCatalog",
            mapOf("term" to "racao", "path" to "https://www.store.example/busca?q=racao", "departmentTitle" to "Ração"))

        val host = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().get()
        waitUntil { host.window.decorView.shownTexts().contains("Ração Cães Adultos") }
    }
}
