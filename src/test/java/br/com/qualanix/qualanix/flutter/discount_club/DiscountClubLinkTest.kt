/*
 * Starts the app and sets remote config so the club repository flag is on. It then opens the club
 * link in the main host and waits for the visible club fragment. Finally it plays Dart's side with
 * callFromDart to check that the native channel answers with the flag.
 */
package br.com.qualanix.qualanix.flutter.discount_club

import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The discount club's link opens its Flutter screen, which reads the club flags natively. */
@RunWith(RobolectricTestRunner::class)
class DiscountClubLinkTest {

    @Test
    fun clubLinkOpensTheClubScreenAndAnswersTheRepositoryFlag() {
        startApp()
        // Set before the link opens the host, so the club screen reads these values. The reply
        // must carry the boolean true even though the config value here is the string "true".
        RemoteConfigValues.set(mapOf("login_reg_new_flow" to "false", "is_club_repository_v2_enabled" to "true"))

        val host = open<FragmentActivity>(openLink("https://www.store.example/clube-de-descontos", MainActivity::class.java, signIn = false))
        var club: DiscountClubFlutterFragment? = null
        waitUntil { club = host.supportFragmentManager.fragments.filterIsInstance<DiscountClubFlutterFragment>().firstOrNull { it.isVisible }; club != null }

        val reply = club!!.flutterEngine!!.dartExecutor.callFromDart(DiscountClubKeys.channelName, "isClubRepositoryV2Enabled", null)
        assertEquals(true, reply.result)
    }
}
