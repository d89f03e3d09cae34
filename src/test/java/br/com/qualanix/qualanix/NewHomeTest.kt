package br.com.qualanix.qualanix

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.ShellRoutes
import br.com.qualanix.qualanix.core.location.RequestLocationActivity
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The native home, the legacy host's first tab, shows the stand-in's sections and each tap goes where the home sends it. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsTheServedSectionsAndABannerOpensItsLink() {
        val home = home()
        val texts = home.shownTexts()
        assertTrue(texts.containsAll(listOf("Destaques", "Ração Cães Adultos", "Areia para Gatos")))

        // home() drained the starts made by the launch, so the first queued start is this tap's.
        home.tap("Ração para cães")
        val link = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component!!.className)
        assertEquals("https://www.shop.example/racao-caes-adultos/p", link.dataString)
    }

    @Test
    fun bannersShortcutsAndProductsGoWhereTheHomeSendsThem() {
        val home = home()
        // The banners play while the home shows: the customer leaves the app and comes back to it.
        host.pause().stop().restart().start().resume()
        // The banners advance with main-looper time. This idles up to three times, 5 s each, and
        // stops once the slide shows, so the wait is at most 15 s.
        repeat(3) { if ("Frete grátis" !in home.shownTexts()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }
        home.tap("Frete grátis")
        // The tap opens a dialog rather than an activity, so the check reads the latest dialog's
        // own view tree.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<TextView>()
            .any { it.text.toString() == "Frete grátis nas compras acima de R$ 99" })

        repeat(3) { if ("Use sua localização" !in home.shownTexts()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }
        home.tap("Use sua localização")
        assertEquals(RequestLocationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        home.tap("Carrinho")
        val link = shadowOf(app).nextStartedActivity
        // Comparing the pairs puts both the class and the link in one failure message.
        assertEquals(DeepLinkActivity::class.java.name to "https://www.shop.example/carrinho", link.component!!.className to link.dataString)

        home.tap("Areia para Gatos")
        // The legacy host doesn't take the router's screens: the native host opens with the listing.
        val listing = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().get()
        waitUntil { listing.window.decorView.shownTexts().containsAll(listOf("Areia para Gatos", "Limpinho")) }
    }

    @Test
    fun signedInHomeListsThePetsAndItsAddEntryOpensTheOnboarding() {
        signIn()
        val home = home()
        // The pets show only after the signed-in home's load answers.
        waitUntil { home.shownTexts().contains("Pets de Ana") }
        home.tap("+")
        assertEquals(PetOnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheShopDownTheHomeSaysSoAndItsRetryLoadsIt() {
        HostedQualaNixApp.backend.areas.filterIsInstance<ShellRoutes>().single().homeOutages = 1
        val home = home(shown = listOf("Ops, algo deu errado", "Tentar novamente"))
        home.tap("Tentar novamente")
        waitUntil { home.shownTexts().contains("Ração para cães") }
    }

    /**
     * Set by home(), so any test that uses it must call home() first.
     */
    private lateinit var host: ActivityController<LegacyMainActivity>

    /**
     * The shown parameter holds the texts to wait for, and defaults to a section the served home
     * always has. single() requires exactly one NewHomeFragment in the host.
     */
    private fun home(shown: List<String> = listOf("Ração para cães")): View {
        host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        val home = host.get().supportFragmentManager.fragments.single { it is NewHomeFragment }.requireView()
        waitUntil { home.shownTexts().containsAll(shown) }
        // nextStartedActivity removes what it returns, so this loop empties the queue and leaves
        // it for the tap's start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home
    }

    /**
     * Unlike CatalogSteps' tap, this clicks the TextView itself and does not wait. first() throws
     * if no shown view has that text.
     */
    private fun View.tap(text: String) = all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performClick()
}
