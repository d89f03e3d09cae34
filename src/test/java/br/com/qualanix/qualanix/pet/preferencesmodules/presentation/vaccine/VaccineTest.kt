package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.pet.all
import br.com.qualanix.qualanix.pet.openPetProfile
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.pet.tapText
import br.com.qualanix.qualanix.pet.texts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Job 54: on a pet's profile, the vaccines tab records a vaccine's last dose, which it then lists. */
@RunWith(RobolectricTestRunner::class)
class VaccineTest {

    @Test
    fun aVaccinesLastDoseIsRecordedAndListedWithItsNextDose() {
        val profile = openPetProfile()
        val details = profile.supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        waitUntil { profile.shown<TextView>().any { it.text.toString() == "Vacinas" } }
        (profile.shown<TextView>().first { it.text.toString() == "Vacinas" }.parent as View).performClick()
        val tab = details.childFragmentManager.fragments.filterIsInstance<VaccineFragment>().single()
        waitUntil { tab.view?.texts()?.contains("Vacinas do Thor") == true }

        tab.requireView().findViewById<View>(R.id.btnAction).performClick()
        val sheet = lazy { details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().single().requireView() }
        waitUntil { sheet.value.texts().contains("V10") }
        sheet.value.tapText("V10")
        waitUntil { sheet.value.all().any { it is CheckedTextView && it.isShown && it.isEnabled && it.text.toString() == "1" } }
        sheet.value.all().first { it is CheckedTextView && it.isShown && it.isEnabled && (it as TextView).text.toString() == "1" }.performClick()
        sheet.value.findViewById<View>(R.id.btnSaveLastDose).performClick()

        waitUntil { tab.requireView().texts().contains("V10") }
        // the 1st of this month picked on the calendar, a year on
        val next = LocalDate.now().withDayOfMonth(1).plusYears(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertTrue(tab.requireView().texts().any { it.startsWith("Próxima dose: ") && it.contains(next) })
    }
}
