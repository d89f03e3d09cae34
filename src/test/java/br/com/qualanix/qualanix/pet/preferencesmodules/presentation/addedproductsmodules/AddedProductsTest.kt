/*
 * Drives the care and food tabs of Thor's profile through PetDetailsFragment's child fragments.
 * The tab and the bottom sheet are looked up again on each use, because the visible fragment
 * changes as the flow goes on. The first test adds a product from a module, then uses the card's
 * action icons to set its frequency and last dose. The dates shown are checked against
 * LocalDate.now(). The second test swipes a product off the food module with synthetic touch
 * events, then leaves the tab and comes back to confirm the removal on reload.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.pet.openPetProfile
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesBottomSheetFragment
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.pet.tapText
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.ResourceIds
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * On a pet's profile, the care tab's sheet adds a product found by the module's query, which
 * the tab then lists; its actions change the product's frequency and record its last dose. A listed
 * group's add button opens the sheet too, and a product swiped off its module is removed from it.
 */
@RunWith(RobolectricTestRunner::class)
class AddedProductsTest {

    /**
     * Day/month/year, the format in which the tab shows dose dates.
     */
    private val DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @Test
    fun aProductAddedThroughTheSheetIsListedWithItsFrequencyAndLastDose() {
        val profile = openPetProfile()
        val details = profile.supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        waitUntil { profile.shown<TextView>().any { it.text.toString() == "Cuidados" } }
        (profile.shown<TextView>().first { it.text.toString() == "Cuidados" }.parent as View).performClick()
        fun tab() = details.childFragmentManager.fragments.filterIsInstance<PetPreferencesWithAddedProductsFragment>().firstOrNull { it.isResumed }?.view
        waitUntil { tab()?.shownTexts()?.contains("Cuidados do Thor") == true }

        // The care tab's R.id.button opens the module group's sheet.
        tab()!!.all().first { it.id == R.id.button && it.isShown }.performClick()
        fun sheet() = details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().singleOrNull()?.view
        waitUntil { sheet()?.shownTexts()?.contains("Antipulgas") == true }
        sheet()!!.tapText("Antipulgas")
        waitUntil { sheet()!!.shownTexts().contains("Coleira Antipulgas") }
        sheet()!!.tapText("Coleira Antipulgas")
        // Choosing the product reveals btnAddProduct, which is waited for before it is clicked.
        waitUntil { sheet()!!.all().any { it.id == R.id.btnAddProduct && it.isShown } }
        sheet()!!.findViewById<View>(R.id.btnAddProduct).performClick()
        // The tab now lists the added product by its name with a suffix.
        waitUntil { tab()?.shownTexts()?.contains("Coleira Antipulgas - P") == true }

        // cardDetailsFifthImage on the listed card opens the frequency editor in the sheet.
        tab()!!.all().first { it.id == ResourceIds.cardDetailsFifthImage && it.isShown }.performClick()
        waitUntil { sheet()?.all()?.any { it.id == R.id.etFrequency && it.isShown } == true }
        // 2 with the months unit makes a frequency of two months, shown as "A cada 2 meses".
        sheet()!!.findViewById<EditText>(R.id.etFrequency).setText("2")
        sheet()!!.tapText("Meses")
        sheet()!!.findViewById<View>(R.id.btnSaveFrequency).performClick()
        waitUntil { tab()?.shownTexts()?.contains("A cada 2 meses") == true }

        // its last dose, the 1st of this month on the calendar: the next one is two months on
        tab()!!.all().first { it.id == ResourceIds.cardDetailsFourthImage && it.isShown }.performClick()
        // Only a shown, enabled cell reading "1" counts, so a hidden or disabled 1 is never
        // picked.
        fun day1() = sheet()?.all()?.firstOrNull { it is CheckedTextView && it.isShown && it.isEnabled && it.text.toString() == "1" }
        waitUntil { day1() != null }
        day1()!!.performClick()
        sheet()!!.findViewById<View>(R.id.btnSaveLastDose).performClick()
        // The expected last dose is the 1st of the current month; for a last dose on the 1st of
        // month M, the next dose shows on the 1st of M+2.
        val last = LocalDate.now().withDayOfMonth(1)
        waitUntil { tab()?.shownTexts()?.contains(last.format(DAY)) == true }
        assertTrue(tab()!!.shownTexts().contains("Próxima: " + last.plusMonths(2).format(DAY)))
    }

    @Test
    fun aProductSwipedOffItsModuleIsRemovedOnTheShop() {
        val profile = openPetProfile()
        val details = profile.supportFragmentManager.fragments.filterIsInstance<PetDetailsFragment>().single()
        fun tab() = details.childFragmentManager.fragments.filterIsInstance<PetPreferencesWithAddedProductsFragment>().firstOrNull { it.isResumed }?.view
        // Thor's food module already holds this product, so the tab starts with it listed.
        waitUntil { tab()?.shownTexts()?.contains("Ração Cães Adultos - 3 kg") == true }

        // the list's own add button opens the group's sheet
        tab()!!.tapText("Adicionar produto")
        fun sheet() = details.childFragmentManager.fragments.filterIsInstance<GroupModulesBottomSheetFragment>().singleOrNull()?.view
        waitUntil { sheet()?.shownTexts()?.contains("Ração") == true }
        sheet()!!.findViewById<View>(R.id.imageView).performClick()

        // a finger's swipe to the left across the food module's product, which the list's ItemTouchHelper takes
        val list = tab()!!.all().filterIsInstance<RecyclerView>().first { it.adapter is ProductAdapter }
        // The first row is the module's product.
        val row = list.getChildAt(0)
        // The row's vertical middle, kept for every event so the drag is purely horizontal.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Six events from 90% to 5% of the list's width: DOWN at the first, UP at the last and
        // MOVE in between, a leftward drag across most of the width.
        listOf(0.9f, 0.8f, 0.6f, 0.4f, 0.2f, 0.05f).forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Every event shares the down time start, and its event time advances by 16 ms per
            // step, so the helper sees one continuous gesture.
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16L, action, list.width * x, y, 0))
        }
        // One second of idling lets the swipe's animation and the removal it triggers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The module's header text still shows, so the tab itself stayed.
        waitUntil { tab()?.shownTexts()?.contains("Ração do Thor") == true }

        // read again: the food tab, left for the care tab and back, loads its module group anew
        (profile.shown<TextView>().first { it.text.toString() == "Cuidados" }.parent as View).performClick()
        (profile.shown<TextView>().first { it.text.toString() == "Alimentação" }.parent as View).performClick()
        waitUntil { tab()?.shownTexts()?.contains("Ração do Thor") == true }
        // Neither the product nor the add button's text returns after the reload, so the removal
        // reached the backend and was not only a change to the view.
        assertFalse(tab()!!.shownTexts().any { it == "Ração Cães Adultos - 3 kg" || it == "Adicionar produto" })
    }
}
