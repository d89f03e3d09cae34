package br.com.qualanix.qualanix.pet.perfil

import br.com.qualanix.qualanix.pet.openPetProfile
import br.com.qualanix.qualanix.pet.texts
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
        val profile = openPetProfile()
        waitUntil { profile.texts().contains("Vacinas") }
        assertTrue(profile.texts().containsAll(listOf("Thor", "Alimentação")))
        assertFalse(profile.isFinishing)
    }
}
