/*
 * Robolectric tests that open store links and check which screen each one reaches. They cover
 * fragment routes on the native main host, a collection route behind a config flag, routes that
 * start their own activities, and breed routes under the Flutter home. page opens a link in
 * MainActivity without signing in. shown then runs pending main-thread work and returns the class
 * of the last added fragment, which is how a route's screen is identified. Config values are
 * passed to startApp before any link is opened.
 */
package br.com.qualanix.deeplink

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.collection.presentation.CollectionFragment
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.agenda.AgendaFragment
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.flutter.health.HealthCoverageFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthHomeFlutterFragment
import br.com.qualanix.qualanix.flutter.health.HealthMgmFlutterActivity
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.flutter.repet.recurring_products.RepetRecurringProductsFlutterActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.refactor.presentation.breeds.list.BreedsListFragment
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationFragment
import br.com.qualanix.qualanix.refactor.presentation.review.PendingReviewFragment
import br.com.qualanix.qualanix.repet.RepetHubFragment
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import io.flutter.embedding.android.FlutterFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The routes of DeepLinkDispatchers that other tests don't open reach their screens from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutesTest {

    /**
     * Every link below is this base plus a path.
     */
    private val site = "https://www.store.example"

    @Test
    fun openRoutesShowTheirScreenInTheNativeHost() {
        startApp()
        // Each path maps to the fragment expected on top. Several paths share a screen, and the
        // four-segment path is expected to leave the home in place.
        val routes = mapOf(
            "/" to HomeFlutterFragment::class.java,
            "/aplicativo" to HomeFlutterFragment::class.java,
            "/racas" to BreedsListFragment::class.java,
            "/racas/gato" to BreedsListFragment::class.java,
            "/qualanix-ja" to NavigationFragment::class.java,
            "/minha-conta/assinaturas" to RepetHubFragment::class.java,
            "/repet" to RepetHubFragment::class.java,
            "/meus-planos-de-saude" to HealthHomeFlutterFragment::class.java,
            "/plano-de-saude" to HealthHomeFlutterFragment::class.java,
            "/marcas/qualapet" to NavigationFragment::class.java,
            "/racao" to NavigationFragment::class.java,
            "/racao/cachorro" to NavigationFragment::class.java,
            "/racao/cachorro/seca" to NavigationFragment::class.java,
            "/colecao/ofertas" to NavigationFragment::class.java,
            // NAVIGATION: no route takes four segments, so the host stays on its home
            "/racao/cachorro/seca/premium" to HomeFlutterFragment::class.java,
        )
        // The path is the assertion message, so a failure names its route.
        for ((path, screen) in routes) assertEquals(path, screen, page(path).shown())
        // /racas/gato is opened again, and its top fragment's "tab" argument must be 1, so the cat
        // segment picks a tab other than index 0.
        val cats = page("/racas/gato").also { it.shown() }.supportFragmentManager.fragments.last { it.isAdded }
        assertEquals(1, cats.requireArguments().getInt("tab"))
    }

    /** With collections on, a collection link lists the shop's products that its name matches. */
    @Test
    fun aCollectionLinkListsItsProductsWhenCollectionsAreOn() {
        // With this flag off, the routes test above sends /colecao/ofertas to NavigationFragment.
        // With it on, /colecao/gatos must reach CollectionFragment.
        startApp(mapOf("collection_enabled" to true))
        val collection = page("/colecao/gatos")
        assertEquals(CollectionFragment::class.java, collection.shown())
        // Waiting for a product name checks that the collection loaded its products, not just that
        // the fragment was added.
        waitUntil { collection.window.decorView.shownTexts().contains("Areia para Gatos") }
    }

    @Test
    fun routesThatNeedALoginOpenTheirScreenOnceSignedIn() {
        // The agenda link is opened without signIn = false, unlike every other link in this test.
        val agenda = openLink("$site/agenda-pet", MainActivity::class.java)
        assertEquals(AgendaFragment::class.java, host(agenda).shown())
        assertEquals(PendingReviewFragment::class.java, host(openLink("$site/minha-conta/avaliacoes", MainActivity::class.java, signIn = false)).shown())
        assertEquals(RepetHubFragment::class.java, host(openLink("$site/repet/reativar", MainActivity::class.java, signIn = false)).shown())
        // These two calls only give openLink the expected activity class; their intents are not
        // checked further.
        openLink("$site/repet/recorrencias", RepetRecurringProductsFlutterActivity::class.java, signIn = false)
        openLink("$site/plano-de-saude/programa-de-fidelidade/indique-e-ganhe", HealthMgmFlutterActivity::class.java, signIn = false)
        val coverage = openLink("$site/plano-de-saude/coberturas", HealthCoverageFlutterActivity::class.java, signIn = false)
        // The coverage intent is built into its activity, whose Flutter engine must start the
        // healthCoverageJourney Dart entrypoint.
        val journey = Robolectric.buildActivity(HealthCoverageFlutterActivity::class.java, coverage).setup().get() as FlutterFragmentActivity
        assertEquals("healthCoverageJourney", journey.flutterEngine!!.dartExecutor.dartEntrypoint!!.dartEntrypointFunctionName)
    }

    @Test
    fun breedRoutesOpenTheLegacyScreensUnderTheFlutterHome() {
        startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))
        for (path in listOf("/racas", "/racas/gato")) {
            // Each path goes straight to DeepLinkActivity as an ACTION_VIEW intent.
            Robolectric.buildActivity(DeepLinkActivity::class.java, android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(site + path))).setup()
            // The FlutterLegacyFragmentActivity intent started next by the link is built and set
            // up, then the main looper is idled so its fragment gets added.
            val legacy = Robolectric.buildActivity(FlutterLegacyFragmentActivity::class.java, nextStarted(FlutterLegacyFragmentActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single requires exactly one fragment in the legacy activity, and it must be the
            // breeds list.
            assertEquals(path, BreedsListFragment::class.java, legacy.supportFragmentManager.fragments.single()::class.java)
        }
    }

    private fun page(path: String) = open<FragmentActivity>(openLink(site + path, MainActivity::class.java, signIn = false))

    /**
     * Builds MainActivity from an intent and returns it, for links opened with openLink rather
     * than page.
     */
    private fun host(intent: android.content.Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** The class of the fragment that the route put on top of the host. */
    private fun FragmentActivity.shown(): Class<out Fragment> {
        // Idles the main looper so pending fragment transactions are committed before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The last added fragment is taken as the one on top. last throws if no fragment is added.
        return supportFragmentManager.fragments.last { it.isAdded }::class.java
    }
}
