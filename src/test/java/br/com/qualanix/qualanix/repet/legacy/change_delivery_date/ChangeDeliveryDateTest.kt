/*
 * From the signed-in Repet home, calls openRepetEditDate for delivery 50 and builds the activity
 * that this starts from the captured intent. Both tests read the fragment's private
 * deliveryDatesModel by reflection and wait until it is non-null before interacting. One picks a
 * day and confirms, and expects the backend delivery's date to change and the screen to finish.
 * The other marks the delivery processing first, and expects the screen to stay open on its empty
 * state with the date unchanged.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date

import android.view.View
import app.calendar3.CalendarDay
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui.ChangeDeliveryDateActivity
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui.ChangeDeliveryDateFragment
import br.com.qualanix.qualanix.repet.legacy.callFromTheRepetHomeForTheDelivery
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The Repet home's openRepetEditDate opens the delivery's dates, and the day picked moves it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangeDeliveryDateTest {

    @Test
    fun theRepetHomeMovesADeliveryToThePickedDay() {
        val host = callFromTheRepetHomeForTheDelivery("openRepetEditDate", "50")

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ChangeDeliveryDateActivity::class.java.name, started.component!!.className)
        // The started intent is only recorded, so the activity is built from it, and setup runs
        // create, start and resume so that its fragment exists.
        val screen = Robolectric.buildActivity(ChangeDeliveryDateActivity::class.java, started).setup().get()
        // single fails the test if the activity holds zero or several date fragments.
        val dates = screen.supportFragmentManager.fragments.filterIsInstance<ChangeDeliveryDateFragment>().single()
        // The calendar takes taps once the dates are shown.
        val shown = ChangeDeliveryDateFragment::class.java.getDeclaredField("deliveryDatesModel").apply { isAccessible = true }
        // The field is read reflectively on each poll, and waitUntil keeps checking until the load
        // sets it.
        waitUntil { shown.get(dates) != null }

        // The calendar reports the day tapped (months from 0, as java.util.Calendar counts them).
        val day = LocalDate.parse("2027-01-05")
        // The arguments are day, zero-based month, year and a final 0; a January day's monthValue
        // of 1 is passed as 0.
        dates.onDaySelected(CalendarDay(day.dayOfMonth, day.monthValue - 1, day.year, 0))
        // Confirms the selected day.
        dates.requireView().findViewById<View>(R.id.button).performClick()
        // The delivery is fetched by id before the wait so its date can be compared once the
        // screen finishes; first throws if no delivery has id 50.
        val delivery = HostedQualaNixApp.backend.data.deliveries.first { it.id == 50L }
        // The screen finishing marks that the save has answered, and only then is the stored date
        // compared.
        waitUntil { screen.isFinishing }
        assertEquals("2027-01-05", delivery.date)
    }

    @Test
    fun aMoveTheStandInRefusesKeepsTheScreenOpenOnItsError() {
        val host = callFromTheRepetHomeForTheDelivery("openRepetEditDate", "50")
        val screen = Robolectric.buildActivity(ChangeDeliveryDateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val dates = screen.supportFragmentManager.fragments.filterIsInstance<ChangeDeliveryDateFragment>().single()
        val shown = ChangeDeliveryDateFragment::class.java.getDeclaredField("deliveryDatesModel").apply { isAccessible = true }
        waitUntil { shown.get(dates) != null }

        // The shop takes the delivery for processing meanwhile, so it no longer moves.
        val delivery = HostedQualaNixApp.backend.data.deliveries.first { it.id == 50L }
        // The date before the attempt is kept so the test can check that the refused move left it
        // as it was.
        val date = delivery.date
        // The state changes only after the dates have loaded, so the refusal comes when confirming
        // rather than when opening.
        delivery.state = "processing"
        // No day is picked; the button is tapped with whatever selection the screen starts with.
        dates.requireView().findViewById<View>(R.id.button).performClick()
        waitUntil { dates.requireView().findViewById<View>(R.id.emptyState).isShown }
        // On this path the activity stays open, unlike the successful move, which finishes it.
        assertFalse(screen.isFinishing)
        assertEquals(date, delivery.date)
    }
}
