/*
 * Drives the address form under Robolectric. Typing a postal code triggers a look-up that fills
 * and locks the address fields, and saving marks the required fields left empty. A valid save
 * finishes the activity and stores the address in the backend data.
 */
package br.com.qualanix.account.features.user_address.ui

import android.view.View
import br.com.qualanix.account.R
import br.com.qualanix.designsystem.input_text.DesignSystemInputText
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account module's address form. Nothing in the app opens its AddressActivity (README), so the
 * test starts it itself, signed in: the postal code's look-up and the save run against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AddAddressTest {

    private val data get() = HostedQualaNixApp.backend.data
    /**
     * Lazy, so the activity is built on first use, after signIn has run in each test.
     */
    private val form by lazy { Robolectric.buildActivity(AddressActivity::class.java).setup().get() }

    private fun input(id: Int) = form.findViewById<DesignSystemInputText>(id)
    private fun type(id: Int, text: String) = input(id).setText(text)
    private fun save() = form.findViewById<View>(R.id.addAddressButton).performClick()
    /**
     * A field counts as marked when the generic field error string is among the texts shown inside
     * it.
     */
    private fun showsError(id: Int) = input(id).shownTexts().contains(form.getString(R.string.add_address_field_error))

    @Test
    fun postalCodeFillsTheLockedFieldsEmptyFieldsAreMarkedAndTheAddressIsSaved() {
        signIn()
        type(R.id.zipCodeInput, "01001-000")
        waitUntil { input(R.id.streetInput).getText() == "Praça da Sé" }
        assertEquals(listOf("Sé", "São Paulo", "SP"), listOf(R.id.neighborhoodInput, R.id.cityInput, R.id.stateInput).map { input(it).getText() })
        // The looked-up fields are locked together with the postal code, so they cannot be edited.
        assertFalse(input(R.id.zipCodeInput).isEnabled || input(R.id.streetInput).isEnabled || input(R.id.cityInput).isEnabled)

        save()
        waitUntil { showsError(R.id.numberInput) }
        assertTrue(showsError(R.id.recipientInput))
        // Only the empty fields are marked; street and neighborhood came from the look-up and show
        // no error.
        assertFalse(showsError(R.id.streetInput) || showsError(R.id.neighborhoodInput))

        type(R.id.numberInput, "7")
        type(R.id.recipientInput, "Ana Souza")
        assertFalse(showsError(R.id.numberInput))
        save()
        waitUntil { form.isFinishing }
        // The newest address is the last one in the list, and it is checked against what was typed
        // and looked up.
        val saved = data.addresses.last()
        assertEquals(listOf("Ana Souza", "01001-000", "Praça da Sé", "7", "Sé", "SP"),
            listOf(saved.name, saved.postalCode, saved.street, saved.number, saved.district, saved.state))
    }

    @Test
    fun unknownPostalCodeReopensItAndATownWideOneLetsTheStreetBeTyped() {
        signIn()
        type(R.id.zipCodeInput, "99999-999")
        waitUntil { input(R.id.zipCodeInput).shownTexts().contains(form.getString(R.string.add_address_zip_code_error)) }
        assertTrue(input(R.id.zipCodeInput).isEnabled)
        // While the postal code is unknown, the save button is not shown at all.
        assertFalse(form.findViewById<View>(R.id.addAddressButton).isShown)

        type(R.id.zipCodeInput, "13165-000")
        waitUntil { input(R.id.cityInput).getText() == "Engenheiro Coelho" }
        // A postal code that resolves only to a town leaves street and neighborhood editable, and
        // saving with them empty marks both.
        assertTrue(input(R.id.streetInput).isEnabled && input(R.id.neighborhoodInput).isEnabled)
        save()
        waitUntil { showsError(R.id.streetInput) }
        assertTrue(showsError(R.id.neighborhoodInput))
    }
}
