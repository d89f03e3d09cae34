/*
 * Drives the health plan's Flutter screens from the native host's health tab, from links, and from
 * screens that open other screens. It checks the started screens' entrypoint names and, where
 * given, their entrypoint arguments. Dart's requests are simulated with callFromDart over one
 * channel name; the screen a call starts is then taken from nextStarted and built. The private
 * open helper defaults to that intent, and dart, entrypoint and args read the built screen's
 * engine. The recreation tests check that a pending reply or an argument survives the activity
 * being rebuilt.
 */
package br.com.qualanix.qualanix.flutter.health

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.location.SearchLocationFlutterActivity
import br.com.qualanix.qualanix.flutter.stix.StixFlutterActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.startApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The health plan's Flutter screens, each from its link or from the screen that opens
 * it, with its entrypoint (the route) and arguments; Dart's side is played with callFromDart.
 */
@RunWith(RobolectricTestRunner::class)
class HealthPlanTest {

    /**
     * Every Dart call in these tests uses this one channel name, whichever screen sends it.
     */
    private val channel = "br.com.qualanix.flutter.favorites"

    @Test
    fun healthTabOfTheNativeHostOpensTheFinancialScreensDartAsksFor() {
        // Each Dart call below is followed at once by opening the screen it started, so every call
        // is paired with the intent it produced.
        val home = healthHome()
        assertEquals("homeHealth", home.dartEntrypoint!!.dartEntrypointFunctionName)
        home.callFromDart(channel, "openHealthFinancialPurchases", null)
        assertEquals("healthFinancialPurchases", open(HealthFinancialPurchasesFlutterActivity::class.java).entrypoint())
        home.callFromDart(channel, "openHealthFinancial", null)
        assertEquals("healthFinancial", open(HealthFinancialFlutterActivity::class.java).entrypoint())
        home.callFromDart(channel, "openHealthCoverageJourney", mapOf("petId" to 40))
        // The map Dart sends reaches the new screen as a single JSON string argument: petId 40
        // becomes {"petId":40} in a one-element list.
        assertEquals(listOf("{\"petId\":40}"), open(HealthCoverageFlutterActivity::class.java).args())
    }

    @Test
    fun searchLocationFromTheHealthHomeAnswersDartWithThePickedPlace() {
        // The reply stays pending. It is completed only once the search screen, opened next, sends
        // locationResult, so reply.result is read after that call.
        val reply = healthHome().callFromDart(channel, "openSearchLocation", null)
        val search = open(SearchLocationFlutterActivity::class.java)
        assertEquals("searchLocation", search.entrypoint())
        search.dart().callFromDart(channel, "locationResult", mapOf("city" to "Campinas"))
        assertEquals(mapOf("city" to "Campinas"), reply.result)
        // Sending the picked place back also finishes the search screen.
        assertTrue(search.isFinishing)
    }

    @Test
    fun searchLocationRecreatedStillAnswersDartWithThePickedPlace() {
        val reply = healthHome().callFromDart(channel, "openSearchLocation", null)
        // Built through Robolectric's controller rather than open, because recreate needs the
        // ActivityController to destroy and rebuild the activity.
        val search = Robolectric.buildActivity(SearchLocationFlutterActivity::class.java, nextStarted(SearchLocationFlutterActivity::class.java)).setup()
        // After recreate, get returns the new instance. Its Dart side must still complete the
        // reply that the health home is waiting on.
        search.recreate()
        search.get().dart().callFromDart(channel, "locationResult", mapOf("city" to "Campinas"))
        assertEquals(mapOf("city" to "Campinas"), reply.result)
    }

    @Test
    fun coverageJourneyKeepsItsPetWhenTheScreenIsRecreated() {
        healthHome().callFromDart(channel, "openHealthCoverageJourney", mapOf("petId" to 40))
        // args is read from the rebuilt instance after recreate, so the pet id must outlive the
        // first instance.
        val coverage = Robolectric.buildActivity(HealthCoverageFlutterActivity::class.java, nextStarted(HealthCoverageFlutterActivity::class.java)).setup()
        coverage.recreate()
        assertEquals(listOf("{\"petId\":40}"), coverage.get().args())
    }

    @Test
    fun coverageLinkOpensTheJourneyForThePetInItsPath() {
        // The trailing path segment of the coverage link becomes the pet id: a link ending in 7
        // yields the numeric argument {"petId":7}.
        val coverage = open(HealthCoverageFlutterActivity::class.java, openLink("https://www.store.example/plano-de-saude/coberturas/7", HealthCoverageFlutterActivity::class.java))
        assertEquals("healthCoverageJourney", coverage.entrypoint())
        assertEquals(listOf("{\"petId\":7}"), coverage.args())
    }

    @Test
    fun financialLinksOpenTheSummaryAndTheTransactions() {
        assertEquals("healthFinancial", open(HealthFinancialFlutterActivity::class.java, openLink("https://www.store.example/plano-de-saude/financeiro", HealthFinancialFlutterActivity::class.java)).entrypoint())
        // Opened with signIn set to false, unlike the summary link above; the screen must still
        // start at the transactions entrypoint.
        val transactions = openLink("https://www.store.example/plano-de-saude/financeiro/minhas-transacoes", HealthFinancialTransactionsFlutterActivity::class.java, signIn = false)
        assertEquals("healthFinancialMyTransactions", open(HealthFinancialTransactionsFlutterActivity::class.java, transactions).entrypoint())
    }

    @Test
    fun clinicsOpenInMapsAndTheLocationSettings() {
        val loader = open(HealthAffiliationsLoaderFlutterActivity::class.java, openLink("https://www.store.example/plano-de-saude/rede-credenciada", HealthAffiliationsLoaderFlutterActivity::class.java, signIn = false))
        assertEquals("healthNetworkAffiliationsLoader", loader.entrypoint())
        // The loader's Dart call carries a latitude, which the clinics screen receives unchanged
        // as its JSON argument.
        loader.dart().callFromDart(channel, "openHealthNetworkAffiliations", mapOf("latitude" to -23.5))
        val clinics = open(HealthNetworkAffiliationsFlutterActivity::class.java)
        assertEquals(listOf("{\"latitude\":-23.5}"), clinics.args())

        clinics.dart().callFromDart(channel, "openGoogleMaps", mapOf("latitude" to -23.5, "longitude" to -46.6, "name" to "Vet", "address" to "Rua A"))
        // The maps intent is read from the EXTRA_INTENT of the started intent, so the native side
        // wraps it inside another. Its geo URI is built from latitude and longitude, with the name
        // and address joined by a spaced dash and percent-encoded.
        val maps = shadowOf(clinics).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("geo:-23.5,-46.6?q=Vet%20-%20Rua%20A", maps.dataString)
        clinics.dart().callFromDart(channel, "openLocationSettings", null)
        // The location settings call starts the general settings action, read from the clinics
        // activity's next started intent.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(clinics).nextStartedActivity.action)
    }

    @Test
    fun petDetailsFromTheHealthHomeOpenThePetsCoverage() {
        // Pet details forward the same pet id to the coverage journey, so both screens carry an
        // identical argument.
        healthHome().callFromDart(channel, "openHealthPetDetails", mapOf("petId" to 40))
        val details = open(HealthPetDetailsFlutterActivity::class.java)
        assertEquals("healthPetDetails", details.entrypoint())
        assertEquals(listOf("{\"petId\":40}"), details.args())
        details.dart().callFromDart(channel, "openHealthCoverageJourney", mapOf("petId" to 40))
        assertEquals(listOf("{\"petId\":40}"), open(HealthCoverageFlutterActivity::class.java).args())
    }

    @Test
    fun seekCareFromTheHealthHomeTakesItsArguments() {
        // Seek care gets the map from Dart's call as its only JSON argument, like the other
        // screens opened from the health home.
        healthHome().callFromDart(channel, "openSeekCare", mapOf("petId" to 40))
        val seekCare = open(HealthSeekCareFlutterActivity::class.java)
        assertEquals("healthSeekCare", seekCare.entrypoint())
        assertEquals(listOf("{\"petId\":40}"), seekCare.args())
    }

    @Test
    fun loyaltyLinksOpenTheProgrammesScreensAndItsReferral() {
        // The loyalty home is opened from its link. The other loyalty screens are each opened from
        // a sub-path of the same base link, with signIn false, and checked only for their
        // entrypoint.
        val loyalty = open(HealthLoyaltyHomeFlutterActivity::class.java, openLink("https://www.store.example/plano-de-saude/programa-de-fidelidade", HealthLoyaltyHomeFlutterActivity::class.java))
        assertEquals("loyaltyHome", loyalty.entrypoint())
        loyalty.dart().callFromDart(channel, "openHealthMemberGetMember", null)
        assertEquals("healthMemberGetMember", open(HealthMgmFlutterActivity::class.java).entrypoint())
        val base = "https://www.store.example/plano-de-saude/programa-de-fidelidade"
        assertEquals("healthLoyaltyStatement", open(HealthStatementFlutterActivity::class.java, openLink("$base/extrato", HealthStatementFlutterActivity::class.java, signIn = false)).entrypoint())
        assertEquals("healthLoyaltyRescueLca", open(HealthRescueLcaFlutterActivity::class.java, openLink("$base/resgate/creditos-saude", HealthRescueLcaFlutterActivity::class.java, signIn = false)).entrypoint())
        assertEquals("healthLoyaltyRescueMonthlyFee", open(HealthRescueMonthlyFeeFlutterActivity::class.java, openLink("$base/resgate/desconto-mensalidade-saude", HealthRescueMonthlyFeeFlutterActivity::class.java, signIn = false)).entrypoint())
    }

    @Test
    fun stixOpensItsLandingPageUntilTheUserRegisters() {
        val landing = open(StixFlutterActivity::class.java, openLink("https://www.store.example/minha-conta/stix", StixFlutterActivity::class.java))
        assertEquals("stixLandingPage", landing.entrypoint())
        // After Dart reports stixRegistered true, the intent that createIntent builds from the
        // landing activity starts at stixPage instead of the landing page.
        landing.dart().callFromDart(channel, "saveUserInfo", mapOf("stixRegistered" to true))
        assertEquals("stixPage", open(StixFlutterActivity::class.java, StixFlutterActivity.createIntent(landing)).entrypoint())
    }

    /** The native host (the start's home with the flag off) on its health tab. */
    private fun healthHome(): DartExecutor {
        // startApp's result is used as the main activity's launch intent. Selecting the health
        // item and then idling the main looper lets the fragment transaction run before the
        // content container is read.
        val host = Robolectric.buildActivity(MainActivity::class.java, startApp()).setup().get()
        host.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_health
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the content container holds any fragment other than the
        // health home.
        val tab = host.supportFragmentManager.findFragmentById(R.id.activity_main_content) as HealthHomeFlutterFragment
        return tab.flutterEngine!!.dartExecutor
    }

    /**
     * By default it takes the intent from nextStarted for the screen class, so a caller right
     * after a Dart call gets the screen that call opened.
     */
    private fun <T : BaseFlutterActivity> open(screen: Class<T>, intent: Intent = nextStarted(screen)): T =
        br.com.qualanix.qualanix.open(intent)

    private fun BaseFlutterActivity.dart() = flutterEngine!!.dartExecutor

    private fun BaseFlutterActivity.entrypoint() = dart().dartEntrypoint!!.dartEntrypointFunctionName

    private fun BaseFlutterActivity.args() = dart().dartEntrypointArgs
}
