/*
 * Opens account-menu screens from openLink intents for store pages, hosted by MainActivity or by
 * FlutterLegacyFragmentActivity. The shown helper waits for a visible fragment of the requested
 * type. The about tests read the pages the backend's PaymentRoutes area lists, and one adds a
 * page. The wallet tests check balance and movements, and one makes the first load fail to
 * exercise the retry. The support test unwraps the send intent from the chooser the app starts.
 */
package br.com.qualanix.qualanix.ui.about.presentation

import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import backend.PaymentRoutes
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.all
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.qualanix.ui.wallets.presentation.WalletsFragment
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account menu's about and wallet screens, in the native host that the menu opens them in. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    /**
     * Getter for the Robolectric application, used for recorded started activities and string
     * resources.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aboutTheCompanyListsTheBackendsPagesAndOpensOne() {
        val host = open<FragmentActivity>(openLink("https://www.store.example/empresa", MainActivity::class.java, signIn = false))
        val list = host.shown<AboutCompanyFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The backend's starting about list has two pages, the first titled Quem somos.
        waitUntil { list.childCount == 2 }
        assertTrue(list.getChildAt(0).shownTexts().contains("Quem somos"))

        list.getChildAt(0).performClick()
        // Tapping a page must make the content fragment visible with that page's title.
        val content = host.shown<AboutContentFragment>().requireView()
        assertTrue(content.shownTexts().contains("Quem somos"))
    }

    @Test
    fun anAboutPageWithoutTextOpensWithItsTitle() {
        // Adds a third page with a null text before the host opens, so the list must grow to three
        // rows and that page must still open with its title.
        HostedQualaNixApp.backend.areas.filterIsInstance<PaymentRoutes>().single().about += mapOf("title" to "Trocas", "text" to null)
        val host = open<FragmentActivity>(openLink("https://www.store.example/empresa", MainActivity::class.java, signIn = false))
        val list = host.shown<AboutCompanyFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 3 }

        list.getChildAt(2).performClick()
        assertTrue(host.shown<AboutContentFragment>().requireView().shownTexts().contains("Trocas"))
    }

    @Test
    fun aboutTheAppFromTheAccountMenuSendsTheSupportEmail() {
        val host = open<FragmentActivity>(openLink("https://www.store.example/minha-conta", MainActivity::class.java, signIn = false))
        host.shown<MoreFragment>().requireView().findViewById<View>(R.id.qualanix_container_about_app).performClick()
        host.shown<AboutAppFragment>().requireView().findViewById<View>(R.id.subtitleText).performClick()
        // The recorded start is a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        // EXTRA_EMAIL is a string array and must hold exactly the support address resource.
        assertEquals(listOf(app.getString(R.string.supportEmailAddress)), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun theWalletShowsTheBalanceAndMovementsFromTheBackend() {
        // Unlike the about tests, signIn is not turned off for the wallet link.
        val host = open<FragmentActivity>(openLink("https://www.store.example/minha-conta/carteira", MainActivity::class.java))
        val wallet = host.shown<WalletsFragment>().requireView()
        waitUntil { wallet.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
        // 5,49 is matched as a substring, so the currency symbol and spacing around it do not
        // affect the check.
        assertTrue(wallet.findViewById<TextView>(R.id.subtitleText).text.contains("5,49"))
    }

    @Test
    fun underTheFlutterHomeTheWalletLinkShowsTheWalletInALegacyScreen() {
        // The same wallet link with the remote-config home flag on; the legacy host must still
        // show the native wallet fragment.
        val legacy = openLink("https://www.store.example/minha-conta/carteira", FlutterLegacyFragmentActivity::class.java,
            remoteConfig = mapOf(RemoteConfigValues.HOME_FLAG to true))
        val wallet = open<FragmentActivity>(legacy).shown<WalletsFragment>().requireView()
        waitUntil { wallet.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
        assertTrue(wallet.findViewById<TextView>(R.id.subtitleText).text.contains("5,49"))
    }

    @Test
    fun aWalletThatFailsToLoadOffersARetryThatLoadsItAgain() {
        // Set to 1 so the first wallet load fails and the retry's load succeeds, as the rest of
        // the test expects.
        HostedQualaNixApp.backend.areas.filterIsInstance<PaymentRoutes>().single().walletOutages = 1
        val host = open<FragmentActivity>(openLink("https://www.store.example/minha-conta/carteira", MainActivity::class.java))
        val wallet = host.shown<WalletsFragment>().requireView()
        val error = wallet.findViewById<View>(R.id.esvError)
        waitUntil { error.isShown }
        // single fails unless exactly one button in the error view reads Tentar novamente.
        val retry = error.all().filterIsInstance<Button>().single { it.text == "Tentar novamente" }

        retry.performClick()
        waitUntil { wallet.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
        // Once the retried load shows two rows, the error view must be hidden again.
        assertFalse(error.isShown)
    }

    /**
     * Only visible fragments count, so a hidden fragment of the same type is passed over.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        var found: T? = null
        // found is assigned inside the condition, so the fragment seen by the passing check is the
        // one returned.
        waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible }; found != null }
        return found!!
    }
}
