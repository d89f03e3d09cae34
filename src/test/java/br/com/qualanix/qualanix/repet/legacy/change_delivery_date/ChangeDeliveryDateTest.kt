package br.com.qualanix.qualanix.repet.legacy.change_delivery_date

import android.os.Looper
import android.view.View
import app.calendar3.CalendarDay
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.repet.home.RepetHomeFlutterFragment
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.repet.RepetHubFragment
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui.ChangeDeliveryDateActivity
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui.ChangeDeliveryDateFragment
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import br.com.qualanix.qualanix.startApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Job 66: the Repet home's openRepetEditDate opens the delivery's dates, and the day picked moves it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangeDeliveryDateTest {

    @Test
    fun theRepetHomeMovesADeliveryToThePickedDay() {
        signIn()
        val host = Robolectric.buildActivity(MainActivity::class.java, startApp()).setup().get()
        host.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_repet
        shadowOf(Looper.getMainLooper()).idle()
        val hub = host.supportFragmentManager.findFragmentById(R.id.activity_main_content) as RepetHubFragment
        val home = hub.childFragmentManager.findFragmentById(R.id.container) as RepetHomeFlutterFragment
        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openRepetEditDate", mapOf("deliveryId" to "50"))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ChangeDeliveryDateActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ChangeDeliveryDateActivity::class.java, started).setup().get()
        val dates = screen.supportFragmentManager.fragments.filterIsInstance<ChangeDeliveryDateFragment>().single()
        // The calendar takes taps once the dates are shown.
        val shown = ChangeDeliveryDateFragment::class.java.getDeclaredField("deliveryDatesModel").apply { isAccessible = true }
        waitUntil { shown.get(dates) != null }

        // The calendar reports the day tapped (months from 0, as java.util.Calendar counts them).
        val day = LocalDate.parse("2027-01-05")
        dates.onDaySelected(CalendarDay(day.dayOfMonth, day.monthValue - 1, day.year, 0))
        dates.requireView().findViewById<View>(R.id.button).performClick()
        val delivery = HostedQualaNixApp.backend.data.deliveries.first { it.id == 50L }
        waitUntil { screen.isFinishing }
        assertEquals("2027-01-05", delivery.date)
    }
}
