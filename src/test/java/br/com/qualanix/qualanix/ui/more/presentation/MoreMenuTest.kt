/*
 * Robolectric tests of the account menu ("More"). Signed out, it shows a sign-in block. Signed in,
 * each item starts its own screen and sign-out returns the menu to the sign-in block. Opened from
 * the account link inside the native host, its subscriptions item and sign-out swap fragments
 * instead of starting activities. Each click's result is read with nextStarted, which takes the
 * next started intent, so the checks consume the started intents in click order.
 */
package br.com.qualanix.qualanix.ui.more.presentation

import android.view.View
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.AccountSteps.accountMenu
import br.com.qualanix.qualanix.AccountSteps.confirmDialog
import br.com.qualanix.qualanix.AccountSteps.koin
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.main.MainActivity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ids.ViewIds
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @Test
    fun signedOutMenuOffersTheSignIn() {
        val menu = accountMenu().requireView()

        // With no session, the evError block is visible and shows exactly the sign-in title and
        // prompt.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.evError).visibility)
        assertEquals(listOf("Entrar", "Entre na sua conta para continuar"), menu.findViewById<View>(R.id.evError).shownTexts())
        assertEquals(View.GONE, menu.findViewById<View>(R.id.qualanix_container_user).visibility)
        // The action button inside the evError block is found by the shared ViewIds id, not by an
        // R id.
        menu.findViewById<View>(R.id.evError).findViewById<View>(ViewIds.buttonTextActionButton).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun itemsOpenTheirScreensTheChatIncludedAndSignOutEndsTheSession() {
        signIn()
        val menu = accountMenu().requireView()
        // After signIn, the user block is visible, and the signed-out block's state is checked
        // again only after sign-out.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.qualanix_container_user).visibility)

        menu.findViewById<View>(R.id.qualanix_container_user).performClick()
        assertEquals(ProfileActivity::class.java.name, nextStarted().component!!.className)
        menu.findViewById<View>(R.id.qualanix_container_address).performClick()
        assertEquals(AddressListActivity::class.java.name, nextStarted().component!!.className)
        menu.findViewById<View>(R.id.qualanix_container_attendance).performClick()
        // The attendance item opens the chat through the deep-link activity, with the
        // attendance_url string resource as the intent's data.
        val chat = nextStarted()
        assertEquals(DeepLinkActivity::class.java.name, chat.component!!.className)
        assertEquals(menu.context.getString(R.string.attendance_url), chat.dataString)

        menu.findViewById<View>(R.id.qualanix_text_user_logout).performClick()
        // The sign-out ends the session only after its confirmation dialog is accepted.
        confirmDialog()
        assertFalse(koin<UserSessionManager>().isLoggedIn())
        // The same menu view switches back to the signed-out block without being rebuilt.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.evError).visibility)
    }

    @Test
    fun accountLinkShowsTheSignedInCustomerWhoseSubscriptionsAndSignOutReachTheirScreensInTheNativeHost() {
        signIn()
        // The session from signIn above is reused; signIn = false keeps openLink from signing in
        // again.
        val host = open<FragmentActivity>(openLink("https://www.store.example/minha-conta", MainActivity::class.java, signIn = false))
        val menu = host.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single().requireView()
        // The greeting is the account_welcome string formatted with the customer's first name,
        // "Ana".
        assertEquals(host.getString(R.string.account_welcome, "Ana"), menu.findViewById<TextView>(R.id.qualanix_text_user_name).text.toString())

        menu.findViewById<View>(R.id.qualanix_container_subscriptions).performClick()
        // The subscriptions item shows NewHomeSubscriptionFragment inside the same host rather
        // than starting an activity.
        waitUntil { host.supportFragmentManager.fragments.any { it is NewHomeSubscriptionFragment && it.isVisible } }
        menu.findViewById<View>(R.id.qualanix_text_user_logout).performClick()
        confirmDialog()
        // After sign-out, HomeFlutterFragment must be the only visible fragment in the host.
        assertTrue(host.supportFragmentManager.fragments.single { it.isVisible } is HomeFlutterFragment)
    }
}
