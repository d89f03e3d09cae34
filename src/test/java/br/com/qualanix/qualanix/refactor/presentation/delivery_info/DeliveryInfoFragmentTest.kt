/*
 * Checks that the delivery-info screen, hosted in a MainActivity, hands a postal code to its
 * callback once: typed digits are appended one at a time, every value handed back is collected in
 * chosen, and only the first complete code, formatted with a hyphen after five digits, is
 * expected.
 */
package br.com.qualanix.qualanix.refactor.presentation.delivery_info

import android.os.Looper
import android.widget.EditText
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryInfoFragmentTest {

    @Test
    fun savedAddressOrTypedPostalCodeIsHandedBackOnce() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        val home = UserAddressModel().apply { zipCode = "04538-133" }
        // The saved address is passed in but never tapped, so its code must not appear in chosen.
        val screen = DeliveryInfoFragment.newInstance(listOf(home)) { chosen += it }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val input = screen.requireView().findViewById<EditText>(R.id.form_input)
        "01310100".forEach { input.append(it.toString()) }
        "99999999".forEach { input.append(it.toString()) }
        // Runs posted main-thread work so that any callback has fired before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("01310-100"), chosen)
    }
}
