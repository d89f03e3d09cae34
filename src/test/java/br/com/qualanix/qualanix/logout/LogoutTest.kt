/*
 * Signs in and checks that the hosted backend holds a session. It then sends Dart's logout call
 * from the bottom navigation host and waits until the session manager reports no login. The
 * backend's sessions must then be empty, and an address link that needs a login is opened with the
 * sign-in activity as its target.
 */
package br.com.qualanix.qualanix.logout

import br.com.qualanix.qualanix.AccountSteps.koin
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val sessions get() = HostedQualaNixApp.backend.data.sessions

    @Test
    fun flutterLogoutEndsTheBackendSessionClearsTheUserAndARouteThatNeedsALoginAsksForOne() {
        signIn()
        assertTrue(sessions.isNotEmpty())
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get()

        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "logout", null)
        waitUntil { !koin<UserSessionManager>().isLoggedIn() }
        assertTrue(sessions.isEmpty())

        // signIn is false, so the session ended above stays ended when the link is opened.
        openLink("https://www.store.example/minha-conta/enderecos", SsoLoginActivity::class.java, signIn = false)
    }
}
