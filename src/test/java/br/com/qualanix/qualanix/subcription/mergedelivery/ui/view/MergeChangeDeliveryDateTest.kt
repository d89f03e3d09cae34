package br.com.qualanix.qualanix.subcription.mergedelivery.ui.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 66 from a delivery's detail: its date moved on the calendar, and the favourite delivery day changed to the new day after it. */
@RunWith(RobolectricTestRunner::class)
class MergeChangeDeliveryDateTest {

    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun aDeliveryMovedOnTheCalendarThenMakesTheNewDayTheFavouriteOne() {
        signIn()
        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup().get()
        host.onTabSelected(NavigationTab.SUBSCRIPTIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val home = host.supportFragmentManager.fragments.filterIsInstance<NewHomeSubscriptionFragment>().single()
        val next = home.requireView().findViewById<View>(R.id.nextDeliveries).findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { next.childCount > 0 }
        next.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(DetailDeliveryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { "Areia para Gatos 4 kg" in detail.findViewById<View>(android.R.id.content).shownTexts() }

        detail.findViewById<View>(R.id.cvDelivery).performClick()
        val dates = Robolectric.buildActivity(MergeChangeDeliveryDateActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val calendar = dates.findViewById<MaterialCalendarView>(R.id.calendarView)
        waitUntil { calendar.isShown && calendar.selectedDate == CalendarDay.from(2027, 0, 27) }

        val day = CalendarDay.from(2027, 1, 3)
        calendar.setCurrentDate(day)
        waitUntil { dayView(calendar, day) != null }
        dayView(calendar, day)!!.performClick()
        dates.findViewById<View>(R.id.btnSave).performClick()
        var opened: Intent? = null
        waitUntil { shadowOf(dates).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FAVOURITE }?.also { opened = it } != null }
        assertEquals("2027-02-03", data.deliveries.single { it.id == 51L }.date)

        val favourite = Robolectric.buildActivity(MergeChangeFavoriteDayActivity::class.java, opened).setup().get()
        assertTrue(favourite.findViewById<TextView>(R.id.tvFavoriteDay).text.contains(" 3"))
        favourite.findViewById<View>(R.id.dsButtonChangeDayFavorite).performClick()
        waitUntil { favourite.isFinishing }
        assertEquals(10, shadowOf(favourite).resultCode)
        assertEquals("2026-12-03", data.deliveries.single { it.id == 50L }.date)
    }

    /** The calendar's shown day view of the date (the library's DayView, whose date only reflection reads). */
    private fun dayView(calendar: MaterialCalendarView, day: CalendarDay): View? = calendar.all().firstOrNull { view ->
        view.javaClass.simpleName == "DayView" && view.isShown &&
            view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == day
    }

    private companion object {
        val FAVOURITE: String = MergeChangeFavoriteDayActivity::class.java.name
    }
}
