/*
 * Answers Thor's questions card on the food tab through QuestionsBottomSheetFragment, finding each
 * control by id among the sheet's shown views. answerUpToTheWeight must run first in every test,
 * because it opens the profile and sets details, which tab, sheet and shown all read. Each test
 * then types a weight and checks what the hosted backend stored.
 */
package br.com.qualanix.qualanix.pet.questions

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import backend.PetRoutes
import br.com.qualanix.pet.R
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.pet.openPetProfile
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules.PetPreferencesWithAddedProductsFragment
import br.com.qualanix.qualanix.pet.tapText
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On a pet's profile, the food tab's questions card asks the pet's activity, birth date and
 * weight; an impossible weight shows the sheet's error, a real one saves the answers and the card goes.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {

    /**
     * Reading it before answerUpToTheWeight sets it throws.
     */
    private lateinit var details: PetDetailsFragment

    private fun tab() = details.childFragmentManager.fragments.filterIsInstance<PetPreferencesWithAddedProductsFragment>().firstOrNull { it.isResumed }?.view

    private fun sheet() = details.childFragmentManager.fragments.filterIsInstance<QuestionsBottomSheetFragment>().singleOrNull()?.view

    /**
     * An unchecked cast to the caller's type; the result is null while the sheet or a shown view
     * with that id is absent, so the waits can poll it.
     */
    private fun <T : View> shown(id: Int) = sheet()?.all()?.firstOrNull { it.id == id && it.isShown } as T?

    /** Opens Thor's questions card and answers the activity and birth year, up to the weight question. */
    private fun answerUpToTheWeight() {
        val profile = openPetProfile()
        details = profile.supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        waitUntil { tab()?.shownTexts()?.contains("Conte mais sobre Thor") == true }
        tab()!!.tapText("Conte mais sobre Thor")

        waitUntil { sheet()?.shownTexts()?.contains("Moderado") == true }
        sheet()!!.tapText("Moderado")
        shown<View>(R.id.btNextQuestion)!!.performClick()
        waitUntil { shown<Spinner>(R.id.spBirthYear) != null }
        val years = shown<Spinner>(R.id.spBirthYear)!!
        // Selects the position whose item is 2021; the first test then expects the birthday
        // 2021-01-01.
        years.setSelection((0 until years.count).first { years.getItemAtPosition(it) == "2021" })
        // btNext is waited for until enabled, since it is not clicked while disabled.
        waitUntil { shown<View>(R.id.btNext)?.isEnabled == true }
        shown<View>(R.id.btNext)!!.performClick()

        waitUntil { shown<EditText>(R.id.etWeight) != null }
    }

    @Test
    fun thePetsQuestionsAreAnsweredAndAnImpossibleWeightRefused() {
        answerUpToTheWeight()
        // 500 is refused, and the sheet shows errorViewSimple.
        shown<EditText>(R.id.etWeight)!!.setText("500")
        shown<View>(R.id.primaryButton)!!.performClick()
        waitUntil { shown<View>(R.id.errorViewSimple) != null }
        // The error view's last clickable descendant is clicked to return to the weight field.
        sheet()!!.all().first { it.id == R.id.errorViewSimple }.all().last { it.hasOnClickListeners() }.performClick()
        shown<EditText>(R.id.etWeight)!!.setText("12.5")
        shown<View>(R.id.primaryButton)!!.performClick()

        // Saving closes the sheet, and the card's prompt no longer shows on the tab.
        waitUntil { sheet() == null && tab()?.shownTexts()?.contains("Conte mais sobre Thor") == false }
        // Only a year was chosen, and it is stored as January 1st of that year.
        assertEquals("2021-01-01", HostedQualaNixApp.backend.data.pets.single { it.name == "Thor" }.birthday)
    }

    /** A weight typed with a decimal comma, as a Brazilian keyboard gives it, is saved. */
    @Test
    fun aWeightWithADecimalCommaIsSaved() {
        answerUpToTheWeight()
        shown<EditText>(R.id.etWeight)!!.setText("12,5")
        shown<View>(R.id.primaryButton)!!.performClick()

        waitUntil { sheet() == null }
        val thor = HostedQualaNixApp.backend.data.pets.single { it.name == "Thor" }
        // Stored in PetRoutes.weights under Thor's id as "12.5", so the comma was read as the
        // decimal separator.
        assertEquals("12.5", HostedQualaNixApp.backend.areas.filterIsInstance<PetRoutes>().single().weights[thor.id])
    }
}
