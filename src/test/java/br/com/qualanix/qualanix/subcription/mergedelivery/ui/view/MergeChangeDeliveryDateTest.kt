/*
 * Follows a delivery's detail into the calendar screen and moves delivery 51 to another day. It
 * then accepts the favourite-day screen that the calendar screen starts for a result. The test
 * waits for the intent aimed at the favourite-day activity and builds the activity from it. It
 * then checks that delivery 50 moves to the new day of month, at its next occurrence after today.
 * The day views are found by walking all of the calendar's views.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.subcription.openTheFirstNextDeliveryOfTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** From a delivery's detail: its date moved on the calendar, and the favourite delivery day changed to the new day after it. */
@RunWith(RobolectricTestRunner::class)
class MergeChangeDeliveryDateTest {

    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun aDeliveryMovedOnTheCalendarThenMakesTheNewDayTheFavouriteOne() {
        val detail = openTheFirstNextDeliveryOfTheSubscriptionsTab()
        waitUntil { "Areia para Gatos 4 kg" in detail.findViewById<View>(android.R.id.content).shownTexts() }

        detail.findViewById<View>(R.id.cvDelivery).performClick()
        val dates = Robolectric.buildActivity(MergeChangeDeliveryDateActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val calendar = dates.findViewById<MaterialCalendarView>(R.id.calendarView)
        // CalendarDay.from takes a zero-based month here; the calendar is ready once it shows and
        // has selected the delivery's current day.
        waitUntil { calendar.isShown && calendar.selectedDate == CalendarDay.from(2027, 0, 27) }

        // Month index 1 is the second month, which is why the stored date checked below has month
        // 02.
        val day = CalendarDay.from(2027, 1, 3)
        // Turns the calendar to that month so its day views are created.
        calendar.setCurrentDate(day)
        waitUntil { dayView(calendar, day) != null }
        dayView(calendar, day)!!.performClick()
        dates.findViewById<View>(R.id.btnSave).performClick()
        var opened: Intent? = null
        // Each call takes and removes the next intent started for a result; polling continues
        // until one targets the favourite screen, which is saved into opened, and any other
        // intents taken on the way are dropped.
        waitUntil { shadowOf(dates).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FAVOURITE }?.also { opened = it } != null }
        // Saving moves delivery 51, the one the calendar opened on.
        assertEquals("2027-02-03", data.deliveries.single { it.id == 51L }.date)

        val favourite = Robolectric.buildActivity(MergeChangeFavoriteDayActivity::class.java, opened).setup().get()
        // The favourite-day label must contain " 3", the day of month that was picked.
        assertTrue(favourite.findViewById<TextView>(R.id.tvFavoriteDay).text.contains(" 3"))
        favourite.findViewById<View>(R.id.dsButtonChangeDayFavorite).performClick()
        waitUntil { favourite.isFinishing }
        // The favourite screen is expected to finish with the literal code 10.
        assertEquals(10, shadowOf(favourite).resultCode)
        // The other delivery moves to the favourite day's next date from today.
        val next = generateSequence(LocalDate.now().withDayOfMonth(3)) { it.plusMonths(1) }.first { it.isAfter(LocalDate.now()) }
        assertEquals(next.toString(), data.deliveries.single { it.id == 50L }.date)
    }

    /** The calendar's shown day view of the date (the library's DayView, whose date only reflection reads). */
    private fun dayView(calendar: MaterialCalendarView, day: CalendarDay): View? = calendar.all().firstOrNull { view ->
        view.javaClass.simpleName == "DayView" && view.isShown &&
            view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == day
    }

    private companion object {
        /**
         * The favourite activity's class name, which the wait above matches against each taken
         * intent's component.
         */
        val FAVOURITE: String = MergeChangeFavoriteDayActivity::class.java.name
    }
}
