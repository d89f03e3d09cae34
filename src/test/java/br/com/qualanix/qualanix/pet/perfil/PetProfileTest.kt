/*
 * Opens Thor's profile through openPetProfile and checks it by its views alone, polling with
 * waitUntil for each text because content arrives asynchronously. The second test works through
 * fragments nested under PetDetailsFragment's child fragment manager. It goes from the care tab to
 * the group modules bottom sheet, where a module's products are replaced by a search result.
 */
package br.com.qualanix.qualanix.pet.perfil

import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.pet.openPetProfile
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules.PetPreferencesWithAddedProductsFragment
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Under the Flutter home's flag, the legacy host's account menu lists the pets (the native
 * host takes the list), and a pet opens its profile with its care groups; a care module's products
 * (recommended by the module's query) give way to those that a typed search finds, whose
 * suggestions come as the customer types.
 */
@RunWith(RobolectricTestRunner::class)
class PetProfileTest {

    @Test
    fun theAccountMenusPetsOpenAPetsProfileWithItsCareGroups() {
        // openPetProfile signs in, opens the pet list and starts the profile host on the first
        // pet.
        val profile = openPetProfile()
        waitUntil { profile.window.decorView.shownTexts().contains("Vacinas") }
        assertTrue(profile.window.decorView.shownTexts().containsAll(listOf("Thor", "Alimentação")))
        // isFinishing is false, so the host stayed open once its content loaded.
        assertFalse(profile.isFinishing)
    }

    @Test
    fun aTypedSearchSuggestsAndFindsTheProductsToRecommend() {
        val profile = openPetProfile()
        val details = profile.supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        // A local tap: it climbs from the shown label to the nearest ancestor with a click
        // listener, and that ancestor gets the click.
        fun tap(root: View, text: String) = generateSequence(root.all().first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        waitUntil { profile.window.decorView.shownTexts().contains("Cuidados") }
        (profile.window.decorView.all().first { it is TextView && it.isShown && it.text.toString() == "Cuidados" }.parent as View).performClick()
        // Only a resumed tab fragment counts, so other tabs' fragments kept by the host are
        // skipped; the result is null until one is resumed.
        fun tab() = details.childFragmentManager.fragments.filterIsInstance<PetPreferencesWithAddedProductsFragment>().firstOrNull { it.isResumed }?.view
        waitUntil { tab()?.shownTexts()?.contains("Cuidados do Thor") == true }
        // The care tab's R.id.button opens the module group's sheet.
        tab()!!.all().first { it.id == R.id.button && it.isShown }.performClick()
        // singleOrNull gives null until the sheet is added, so the waits below poll without
        // throwing.
        fun sheet() = details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().singleOrNull()?.view
        waitUntil { sheet()?.shownTexts()?.contains("Antipulgas") == true }
        tap(sheet()!!, "Antipulgas")
        waitUntil { sheet()!!.shownTexts().contains("Coleira Antipulgas") }

        // Text is set with no submit, so the suggestion must come from the change of text itself.
        sheet()!!.findViewById<EditText>(R.id.etSearchProduct).setText("racao")
        waitUntil { sheet()!!.shownTexts().contains("Ração Cães Adultos") }
        tap(sheet()!!, "Ração Cães Adultos")
        // The chosen product shows and the module's recommended one no longer does.
        waitUntil { sheet()!!.shownTexts().let { "Ração Cães Adultos" in it && "Coleira Antipulgas" !in it } }
    }
}
