/*
 * Drives the vaccines tab of Thor's profile. A sheet records, edits and removes a vaccine's last
 * dose, and each result is read from the tab's texts. Expected dates are computed from the 1st of
 * the current month, taken from LocalDate.now(). The tab fragment is found once and kept, while
 * the edit sheet is looked up on each use, because each action shows a sheet of its own. The
 * second test recreates the profile activity while the sheet is open and checks that the restored
 * host comes back without it.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.pet.openPetList
import br.com.qualanix.qualanix.pet.openPetProfile
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.pet.tapText
import br.com.qualanix.qualanix.refactor.presentation.pet.list.PetItemView
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * On a pet's profile, the vaccines tab records a vaccine's last dose, which it then lists; the
 * row's actions change its frequency and its last dose, and remove it.
 */
@RunWith(RobolectricTestRunner::class)
class VaccineTest {

    /**
     * Dose dates in the tab are formatted as dd/MM/yyyy.
     */
    private val DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @Test
    fun aVaccinesLastDoseIsRecordedChangedAndRemoved() {
        val profile = openPetProfile()
        val details = profile.supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        waitUntil { profile.shown<TextView>().any { it.text.toString() == "Vacinas" } }
        (profile.shown<TextView>().first { it.text.toString() == "Vacinas" }.parent as View).performClick()
        // Kept for the whole test; the last checks rely on this same fragment returning after the
        // tab switches, hence the isResumed wait there.
        val tab = details.childFragmentManager.fragments.filterIsInstance<VaccineFragment>().single()
        waitUntil { tab.view?.shownTexts()?.contains("Vacinas do Thor") == true }

        // btnAction opens the sheet that lists the vaccines, V10 among them.
        tab.requireView().findViewById<View>(R.id.btnAction).performClick()
        // While single() throws because the sheet is not yet added, the next access of the lazy
        // tries again; once it succeeds, that view is kept for this first entry.
        val sheet = lazy { details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().single().requireView() }
        waitUntil { sheet.value.shownTexts().contains("V10") }
        sheet.value.tapText("V10")
        waitUntil { sheet.value.all().any { it is CheckedTextView && it.isShown && it.isEnabled && it.text.toString() == "1" } }
        // Day 1 of the calendar's current month page, the same shown-and-enabled rule as the wait
        // above.
        sheet.value.all().first { it is CheckedTextView && it.isShown && it.isEnabled && (it as TextView).text.toString() == "1" }.performClick()
        sheet.value.findViewById<View>(R.id.btnSaveLastDose).performClick()

        waitUntil { tab.requireView().shownTexts().contains("V10") }
        // the 1st of this month picked on the calendar, a year on
        val first = LocalDate.now().withDayOfMonth(1)
        // With no frequency set yet, the next dose is one year after the last: a last dose on the
        // 1st of month M gives the 1st of M in the following year.
        assertTrue(tab.requireView().shownTexts().contains("Próxima dose: " + first.plusYears(1).format(DAY)))

        // its frequency changed to every 6 months: the next dose follows it
        fun editSheet() = details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().singleOrNull()?.view
        // iconFive edits the frequency, iconFour the last dose and iconThree removes the vaccine,
        // as the steps below show.
        tab.requireView().findViewById<View>(R.id.iconFive).performClick()
        waitUntil { editSheet()?.all()?.any { it.id == R.id.etFrequency && it.isShown } == true }
        editSheet()!!.findViewById<EditText>(R.id.etFrequency).setText("6")
        editSheet()!!.tapText("Meses")
        editSheet()!!.findViewById<View>(R.id.btnSaveFrequency).performClick()
        waitUntil { tab.requireView().shownTexts().contains("Dose a cada 6 meses") }
        // The next dose is now the last dose plus 6 months.
        assertTrue(tab.requireView().shownTexts().contains("Próxima dose: " + first.plusMonths(6).format(DAY)))

        // its last dose changed to the 1st of last month, picked on the calendar's previous month
        tab.requireView().findViewById<View>(R.id.iconFour).performClick()
        // "Go to previous" is the calendar's previous-month arrow, found by its content
        // description.
        waitUntil { editSheet()?.all()?.any { it.contentDescription == "Go to previous" } == true }
        editSheet()!!.all().first { it.contentDescription == "Go to previous" }.performClick()
        val last = first.minusMonths(1)
        // the month's pages each show a 1: the one tapped is the month's whose date the sheet then shows
        fun ones() = editSheet()!!.all().filter { it is CheckedTextView && it.isShown && it.isEnabled && (it as TextView).text.toString() == "1" }.toList()
        // More than one shown 1 means the pager holds several month pages.
        waitUntil { ones().size > 1 }
        // Clicks each candidate in turn until the sheet shows the date as year/month/1 without
        // zero padding, for example ".../3/1" for March; first stops at the matching one.
        ones().first { it.performClick(); editSheet()!!.shownTexts().contains("${last.year}/${last.monthValue}/1") }
        editSheet()!!.findViewById<View>(R.id.btnSaveLastDose).performClick()
        // The tab shows the new last dose, one month before the first one.
        waitUntil { tab.requireView().shownTexts().contains(last.format(DAY)) }

        // read again: the tab, left for the food tab and back, loads the vaccines anew
        (profile.shown<TextView>().first { it.text.toString() == "Alimentação" }.parent as View).performClick()
        (profile.shown<TextView>().first { it.text.toString() == "Vacinas" }.parent as View).performClick()
        // isResumed ensures the tab is back in front before its texts are read.
        waitUntil { tab.isResumed && tab.requireView().shownTexts().contains(last.format(DAY)) }
        // The frequency survives the reload, and the next dose follows the new last dose by 6
        // months.
        assertTrue(tab.requireView().shownTexts().containsAll(listOf("Dose a cada 6 meses", "Próxima dose: " + last.plusMonths(6).format(DAY))))

        // removed: the tab shows its empty content again
        tab.requireView().findViewById<View>(R.id.iconThree).performClick()
        waitUntil { tab.requireView().shownTexts().contains("Vacinas do Thor") }
        // V10 is no longer listed.
        assertFalse(tab.requireView().shownTexts().contains("V10"))
    }

    /** The profile re-created (a rotation, a restored process) while its sheet lists the vaccines: the profile shows again, without the sheet. */
    @Test
    fun aProfileRecreatedWhileItsSheetListsTheVaccinesShowsAgain() {
        // The profile is built through Robolectric's controller rather than open(), so the test
        // can call recreate() on it later.
        openPetList().shown<PetItemView>().first().performClick()
        val profile = Robolectric.buildActivity(FlutterLegacyFragmentActivity::class.java, nextStarted(FlutterLegacyFragmentActivity::class.java)).setup()
        val details = profile.get().supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        waitUntil { profile.get().shown<TextView>().any { it.text.toString() == "Vacinas" } }
        (profile.get().shown<TextView>().first { it.text.toString() == "Vacinas" }.parent as View).performClick()
        val tab = details.childFragmentManager.fragments.filterIsInstance<VaccineFragment>().single()
        waitUntil { tab.view?.shownTexts()?.contains("Vacinas do Thor") == true }
        tab.requireView().findViewById<View>(R.id.btnAction).performClick()
        waitUntil { details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().singleOrNull()?.view?.shownTexts()?.contains("V10") == true }

        // recreate() destroys the activity and rebuilds it from its saved state, as a rotation
        // would.
        profile.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh PetDetailsFragment, since the old one went with the old activity.
        val again = profile.get().supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        waitUntil { profile.get().shown<TextView>().any { it.text.toString() == "Vacinas" } }
        // No bottom sheet is among the new details fragment's children after the rebuild.
        assertTrue(again.childFragmentManager.fragments.none { it is GroupModulesBottomSheetFragment })
    }
}
