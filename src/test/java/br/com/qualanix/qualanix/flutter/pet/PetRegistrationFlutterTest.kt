/*
 * With the home flag and the pet registration flag on, the new-pet link is opened into the bottom
 * navigation host, whose Dart side asks for openPetRegistration. The registration screen started
 * next must run the petRegistration entrypoint with isFromSchedule false. The flags go through
 * openLink's remoteConfig parameter rather than RemoteConfigValues.set.
 */
package br.com.qualanix.qualanix.flutter.pet

import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.openLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * With the Flutter registration's flag on, the new-pet link and the home's
 * openPetRegistration (Dart's call) open the Flutter registration, not from the schedule.
 */
@RunWith(RobolectricTestRunner::class)
class PetRegistrationFlutterTest {

    @Test
    fun newPetLinkAndTheHomesCallOpenTheFlutterRegistration() {
        val flags = mapOf(RemoteConfigValues.HOME_FLAG to true, "pet_registration_enabled" to true)
        val fromLink = openLink("https://www.store.example/minha-conta/meus-pets/novo", FlutterBottomNavActivity::class.java, remoteConfig = flags)
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java, fromLink).setup().get()
        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openPetRegistration", null)

        // isFromSchedule is false here because the request came from the home, whereas the
        // schedule's openPetOnboarding yields true.
        val registration = Robolectric.buildActivity(PetRegistrationFlutterActivity::class.java, nextStarted(PetRegistrationFlutterActivity::class.java)).setup().get()
        val dart = registration.flutterEngine!!.dartExecutor
        assertEquals("petRegistration", dart.dartEntrypoint!!.dartEntrypointFunctionName)
        assertEquals(listOf("{\"isFromSchedule\":false}"), dart.dartEntrypointArgs)
    }
}
