/*
 * Drives a signed-in user from the account menu into the profile, taps one of its entries, and
 * checks that the text screen it starts shows the expected title in both the toolbar and the body.
 * Each step opens the activity that the previous tap queued, so the order of taps matters.
 */
package br.com.qualanix.qualanix.refactor.ui.shared.activity

import android.view.View
import androidx.appcompat.widget.Toolbar
import br.com.qualanix.qualanix.AccountSteps.accountMenu
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisplayTextTest {

    @Test
    fun profileTermsShowTheirTitleAndText() {
        signIn()
        accountMenu().requireView().findViewById<View>(R.id.qualanix_container_user).performClick()
        val profile = open<ProfileActivity>(nextStarted(ProfileActivity::class.java))
        profile.findViewById<View>(AppResources.IdIds.label15Id).performClick()
        // The wait only peeks at the application's queue of started activities and leaves the
        // intent there, so the next line can still take it; polling covers a start that arrives
        // after the click returns.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == DisplayTextActivity::class.java.name }
        val terms = open<DisplayTextActivity>(nextStarted(DisplayTextActivity::class.java))

        assertEquals("Termos de uso", terms.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(terms.window.decorView.shownTexts().containsAll(listOf("Termos de uso", "Ao criar sua conta você aceita os termos de uso e a política de privacidade da loja.")))
    }
}
