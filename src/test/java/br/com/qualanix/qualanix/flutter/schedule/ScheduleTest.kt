/*
 * Opens the three scheduling links and checks each screen's entrypoint. On the grooming screen it
 * plays openPetOnboarding to check that the registration starts with isFromSchedule true. It also
 * checks that the health link's query parameters become that screen's arguments.
 */
package br.com.qualanix.qualanix.flutter.schedule

import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.pet.PetRegistrationFlutterActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scheduling links (grooming, a pet's health appointment, the services) open their
 * Flutter screens with their routes and arguments; the schedule's openPetOnboarding (Dart's call)
 * opens the pet registration from the schedule.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Test
    fun schedulingLinksOpenTheirScreensAndTheScheduleRegistersAPet() {
        val grooming = open<ScheduleFlutterActivity>(openLink("https://www.store.example/agendamento/banho", ScheduleFlutterActivity::class.java))
        assertEquals("scheduleGrooming", grooming.entrypoint())
        grooming.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openPetOnboarding", null)
        // true here, against false when the home asks for the registration, so the argument
        // records where the registration was started.
        assertEquals(listOf("{\"isFromSchedule\":true}"), open<PetRegistrationFlutterActivity>(nextStarted(PetRegistrationFlutterActivity::class.java)).args())

        // The pet_id and document query parameters become petId and documentNumber. petId is
        // passed as a string, unlike the numeric petId of the health plan screens.
        val health = openLink("https://www.store.example/agendamento?pet_id=40&document=12345678909", ScheduleFlutterActivity::class.java, signIn = false)
        val healthScreen = open<ScheduleFlutterActivity>(health)
        assertEquals("scheduleHealth", healthScreen.entrypoint())
        assertEquals(listOf("{\"petId\":\"40\",\"documentNumber\":\"12345678909\"}"), healthScreen.args())

        // Grooming and health share one activity class and differ only in entrypoint; the services
        // path goes to its own activity.
        val services = openLink("https://www.store.example/agendamento/servico", ScheduleSelectionFlutterActivity::class.java, signIn = false)
        assertEquals("scheduleSelection", open<ScheduleSelectionFlutterActivity>(services).entrypoint())
    }

    private fun BaseFlutterActivity.entrypoint() = flutterEngine!!.dartExecutor.dartEntrypoint!!.dartEntrypointFunctionName

    private fun BaseFlutterActivity.args() = flutterEngine!!.dartExecutor.dartEntrypointArgs
}
