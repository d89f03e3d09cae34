package br.com.qualanix.qualanix.pet.perfil

import android.view.View
import br.com.qualanix.qualanix.AccountSteps
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.pet.texts
import br.com.qualanix.qualanix.refactor.presentation.pet.list.PetItemView
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 51: under the Flutter home's flag, the legacy host's account menu lists the pets (the native
 * host takes the list), and a pet opens its profile with its care groups.
 */
@RunWith(RobolectricTestRunner::class)
class PetProfileTest {

    @Test
    fun theAccountMenusPetsOpenAPetsProfileWithItsCareGroups() {
        startApp(mapOf(RemoteConfigValues.HOME_FLAG to true))
        AccountSteps.signIn()
        AccountSteps.accountMenu().requireView().findViewById<View>(R.id.qualanix_container_pets).performClick()
        val pets = open<MainActivity>(nextStarted(MainActivity::class.java))
        waitUntil { pets.texts().contains("Thor") }

        pets.shown<PetItemView>().single().performClick()
        val profile = open<FlutterLegacyFragmentActivity>(nextStarted(FlutterLegacyFragmentActivity::class.java))
        waitUntil { profile.texts().contains("Vacinas") }
        assertTrue(profile.texts().containsAll(listOf("Thor", "Alimentação")))
        assertFalse(profile.isFinishing)
    }
}
