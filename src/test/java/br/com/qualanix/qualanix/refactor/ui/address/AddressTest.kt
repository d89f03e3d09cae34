/*
 * Covers saved addresses from two entry points. From the account menu, AddressListActivity lists
 * the signed-in customer's two addresses. It opens the Flutter upsert form filled from a chosen
 * row, or empty from the floating button, and deletes a row after the confirm dialog. From the
 * Flutter home, a channel call opens the native AddressActivity. There, a postal-code lookup fills
 * the fields and the save menu item validates them before writing. The backend's addresses list
 * still has two entries after each failed save, so a save that fails validation must write
 * nothing.
 */
package br.com.qualanix.qualanix.refactor.ui.address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AccountSteps.accountMenu
import br.com.qualanix.qualanix.AccountSteps.confirmDialog
import br.com.qualanix.qualanix.AccountSteps.nextStarted
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.flutter.address.UpsertAddressFlutterActivity
import br.com.qualanix.qualanix.waitUntil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun savedAddressesListDeleteAndOpenTheFlutterFormEmptyOrWithTheChosenOne() {
        signIn()
        accountMenu().requireView().findViewById<View>(R.id.qualanix_container_address).performClick()
        val list = open<AddressListActivity>(nextStarted())
        val rows = list.window.decorView.all().filterIsInstance<RecyclerView>().first()
        waitUntil { rows.adapter != null }
        // The signed-in customer starts with two saved addresses; the other tests also expect 2
        // before anything is saved.
        assertEquals(2, rows.adapter!!.itemCount)

        rows.row(0).findViewById<View>(AppResources.ViewIds.addressContainer).performClick()
        val edit = open<UpsertAddressFlutterActivity>(nextStarted())
        // The Flutter form gets the chosen address as JSON, which appears among its shown texts;
        // the first row's street is in that JSON.
        assertTrue(edit.window.decorView.shownTexts().any { it.contains("\"street\":\"Avenida Paulista\"") })
        list.window.decorView.all().filterIsInstance<FloatingActionButton>().first().performClick()
        val add = open<UpsertAddressFlutterActivity>(nextStarted())
        // An empty form shows its upsertAddress route and no street key at all, which tells it
        // apart from the edit case above.
        assertTrue(add.window.decorView.shownTexts().any { it.contains("Flutter: upsertAddress") })
        assertTrue(add.window.decorView.shownTexts().none { it.contains("street") })

        // The second row is the address with id 21. The wait expects it gone from the backend and
        // the adapter down to 1 row.
        rows.row(1).findViewById<View>(AppResources.ViewIds.removeAddressButton).performClick()
        confirmDialog()
        // The address is removed only after confirmDialog accepts the prompt.
        waitUntil { data.addresses.none { it.id == 21L } && rows.adapter?.itemCount == 1 }
    }

    @Test
    fun flutterAddAddressOpensTheEmptyFormThatLooksUpThePostalCodeChecksAndSaves() {
        signIn()
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get()
        // callFromDart plays the Dart side on the favorites channel; openAddAddress must start
        // AddressActivity.
        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openAddAddress", null)
        val form = open<AddressActivity>(nextStarted())
        assertTrue(form.window.decorView.shownTexts().any { it.contains(form.getString(AppResources.StyleIds.newAddressTitle)) })

        val fields = form.window.decorView.all().filterIsInstance<AddressEditView>().first()
        // Typing the eight-digit postal code triggers the lookup. The wait then reads the street
        // from emailInput, and the next check reads the value placed in neighborhoodField.
        fields.zipCodeInput.setText("01001000")
        waitUntil { fields.emailInput.text.toString() == "Praça da Sé" }
        assertEquals("São Paulo", fields.neighborhoodField.text.toString())

        // cityField's text is what the saved address gets as its name, as the final check shows.
        fields.cityField.setText("Escritório")
        shadowOf(form).clickMenuItem(AppResources.IdIds.actionSave)
        // Saving without a number puts numberError into numberLabel and writes nothing, so the
        // backend still holds 2 addresses.
        assertEquals(form.getString(AppResources.StyleIds.numberError), fields.numberLabel.text.toString())
        assertEquals(2, data.addresses.size)

        fields.numberInput.setText("10")
        shadowOf(form).clickMenuItem(AppResources.IdIds.actionSave)
        waitUntil { form.isFinishing }
        val saved = data.addresses.last()
        // The postal code typed as 01001000 is stored as 01001-000, five digits, a hyphen, then
        // three. Street and state come from the lookup, and number and name come from the fields.
        assertEquals(listOf("Escritório", "01001-000", "Praça da Sé", "10", "SP"), listOf(saved.name, saved.postalCode, saved.street, saved.number, saved.state))
    }

    @Test
    fun aTownPostalCodeWithoutANeighborhoodAsksForTheNeighborhoodOnSave() {
        signIn()
        val home = Robolectric.buildActivity(FlutterBottomNavActivity::class.java).setup().get()
        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openAddAddress", null)
        val form = open<AddressActivity>(nextStarted())
        val fields = form.window.decorView.all().filterIsInstance<AddressEditView>().first()
        // For this postal code the lookup puts the town in neighborhoodField and leaves the
        // district empty, so saving must complain about the district only.
        fields.zipCodeInput.setText("13165000")
        waitUntil { fields.neighborhoodField.text.toString() == "Engenheiro Coelho" }

        fields.emailInput.setText("Rua das Flores")
        fields.numberInput.setText("10")
        shadowOf(form).clickMenuItem(AppResources.IdIds.actionSave)
        waitUntil { form.window.decorView.shownTexts().contains(form.getString(AppResources.StyleIds.districtError)) }
        assertFalse(form.window.decorView.shownTexts().contains(form.getString(AppResources.StyleIds.cityError)))
        // The failed save leaves the backend with its two starting addresses.
        assertEquals(2, data.addresses.size)
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row has been laid out and bound, so
     * the helper waits before using !!.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
