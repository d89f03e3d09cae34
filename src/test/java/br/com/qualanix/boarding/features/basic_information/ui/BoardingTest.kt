package br.com.qualanix.boarding.features.basic_information.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calendar3.CalendarDay
import br.com.qualanix.boarding.features.host_selection.ui.HostSelectionFilterModal
import br.com.qualanix.boarding.features.host_selection.ui.HostSelectionFragment
import br.com.qualanix.boarding.features.web.ui.BoardingWebViewFragment
import br.com.qualanix.qualanix.AccountSteps
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.pet.tapText
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.qualanix.refactor.ui.address.AddressActivity
import datepicker.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The account menu's accommodation opens the boarding screens; an address (found by its
 * search on the stand-in's GraphQL places and place_detail, or one of the customer's saved ones) and
 * a period list the hosts near it, nearest first (heroesList), and a host opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class BoardingTest {

    private lateinit var boarding: BoardingActivity

    private fun openBoarding() {
        startApp()
        signIn()
        AccountSteps.accountMenu().requireView().findViewById<View>(R.id.qualanix_container_accommodation).performClick()
        boarding = open(nextStarted(BoardingActivity::class.java))
    }

    private fun fragments() = boarding.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    private fun <T : Fragment> screen(type: Class<T>) = fragments().filterIsInstance(type).lastOrNull()?.view

    private fun openAddressModal(): View {
        boarding.findViewById<View>(R.id.startDate).performClick()
        waitUntil { screen(AddressModal::class.java) != null }
        return screen(AddressModal::class.java)!!
    }

    /** A saved address picked in the address modal, which closes. */
    private fun pickSavedAddress(address: String) {
        val modal = openAddressModal()
        waitUntil { modal.shownTexts().contains(address) }
        modal.tapText(address)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitUntil { screen(AddressModal::class.java) == null && boarding.findViewById<View>(R.id.startDate).shownTexts().contains(address) }
    }

    /** Searches the address modal for [search], picks [place] from the answers and confirms it once the form shows its [zip]. */
    private fun pickAddressFoundBySearch(search: String, place: String, zip: String) {
        val modal = openAddressModal()
        modal.findViewById<View>(R.id.addressInputText).all().filterIsInstance<EditText>().first().setText(search)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { modal.shownTexts().contains(place) }
        modal.tapText(place)
        waitUntil { boarding.findViewById<View>(R.id.startDate).shownTexts().any { it.endsWith(zip) } }
        modal.all().first { it.id == R.id.primaryButton && it.isShown }.performClick()
    }

    private fun hostList() = screen(HostSelectionFragment::class.java)?.findViewById<RecyclerView>(R.id.hostSelectionList)

    private fun hostNames() = hostList()!!.all().filter { it.id == R.id.hostName }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun anAddressFoundBySearchListsTheHostsNearItNearestFirst() {
        openBoarding()
        pickAddressFoundBySearch("paulista 1000", "Avenida Paulista, 1000 - Bela Vista, São Paulo - SP", "01310-100")

        boarding.findViewById<View>(R.id.continueButton).performClick()
        // São Paulo's four hosts (the first three on screen), not Rio's
        waitUntil { hostList()?.adapter?.itemCount == 4 }
        assertEquals(listOf("Carla", "Marcos", "Rafael"), hostNames())
    }

    /**
     * A saved address, then a period of the calendar, changed again on the host list: the host's
     * page takes the last period.
     */
    @Test
    fun aSavedAddressAndAPeriodOpenAHostsPageForThatPeriod() {
        openBoarding()
        pickSavedAddress("Avenida Brigadeiro Faria Lima, 3477 - Itaim Bibi, São Paulo - SP, 04538-133")

        // A period's first and last days, tapped on the calendar's sheet, which the last one closes
        fun calendar() = fragments().flatMap { it.childFragmentManager.fragments }.filterIsInstance<DatePickerDialog>().singleOrNull()
        fun days() = calendar()!!.requireView().all().filter { it.tag is CalendarDay && it.hasOnClickListeners() }.toList()
        fun pickPeriod(first: Int, last: Int): Pair<CalendarDay, CalendarDay> {
            waitUntil { calendar() != null }
            val period = days()[first].tag as CalendarDay to days()[last].tag as CalendarDay
            days()[first].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            days()[last].performClick()
            waitUntil { calendar() == null }
            return period
        }
        boarding.findViewById<View>(R.id.endDate).performClick()
        val (from, to) = pickPeriod(1, 3)
        assertTrue(boarding.findViewById<View>(R.id.endDate).shownTexts().contains("$from - $to"))

        boarding.findViewById<View>(R.id.continueButton).performClick()
        // Nearest to Faria Lima first
        waitUntil { hostList()?.adapter?.itemCount == 4 }
        assertEquals("Rafael", hostNames().first())
        // The period changed on the host list's own calendar (its place's date) is the one the host's page takes
        screen(HostSelectionFragment::class.java)!!.findViewById<View>(R.id.firstPeriod).findViewById<View>(R.id.date).performClick()
        val (newFrom, newTo) = pickPeriod(4, 6)
        waitUntil { hostList()?.adapter?.itemCount == 4 }
        hostList()!!.all().first { it.id == R.id.hostName }.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners) }.performClick()
        waitUntil { screen(BoardingWebViewFragment::class.java) != null }
        val page = screen(BoardingWebViewFragment::class.java)!!
        assertEquals("https://www.shop.example/hospedagem/anfitriao/1202?datefrom=${newFrom.date}&dateto=${newTo.date}&",
            shadowOf(page.all().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertTrue(page.shownTexts().contains("Anfitrião"))
    }

    /**
     * The filter sheet (the host list's end button) narrows the hosts to those that take what it
     * asks, opens again on what was applied, shows the empty state when no host takes it all, and
     * its clear brings every host back.
     */
    @Test
    fun theFilterSheetNarrowsTheHostsToThoseThatTakeWhatItAsks() {
        openBoarding()
        pickSavedAddress("Avenida Paulista, 1000 - Bela Vista, São Paulo - SP, 01310-100")
        boarding.findViewById<View>(R.id.continueButton).performClick()
        waitUntil { hostList()?.adapter?.itemCount == 4 }
        fun filter(vararg taps: String) {
            val button = screen(HostSelectionFragment::class.java)!!.findViewById<View>(R.id.hostListHeader).findViewById<View>(R.id.shareIcon)
            assertTrue(button.isShown)
            button.performClick()
            waitUntil { screen(HostSelectionFilterModal::class.java) != null }
            val sheet = screen(HostSelectionFilterModal::class.java)!!
            taps.forEach { text -> sheet.all().filterIsInstance<CheckBox>().firstOrNull { it.text == text }?.performClick() ?: sheet.tapText(text) }
            sheet.tapText("Aplicar")
            waitUntil { screen(HostSelectionFilterModal::class.java) == null }
        }

        filter("Casa")
        waitUntil { hostNames() == listOf("Rafael", "Juliana") }
        filter("Só superanfitriões")
        waitUntil { hostNames() == listOf("Juliana") }
        filter("Mini")
        waitUntil { screen(HostSelectionFragment::class.java)!!.shownTexts().contains("Nenhum anfitrião encontrado") }
        filter("Limpar")
        waitUntil { hostList()!!.isShown && hostList()!!.adapter!!.itemCount == 4 }
    }

    /** Lists Rio's hosts, ten a page, and scrolls to the end of the first page, which brings the short last one. */
    private fun scrollToRiosLastPage() {
        openBoarding()
        pickAddressFoundBySearch("atlantica", "Avenida Atlântica, 1702 - Copacabana, Rio de Janeiro - RJ", "22021-001")
        boarding.findViewById<View>(R.id.continueButton).performClick()

        waitUntil { hostList()?.adapter?.itemCount == 10 }
        hostList()!!.scrollToPosition(9)
        waitUntil { hostList()!!.adapter!!.itemCount == 12 }
    }

    /** Rio's hosts come ten a page: scrolling to the end of the list brings the next page. */
    @Test
    fun scrollingToTheEndOfTheHostsBringsTheNextPage() {
        scrollToRiosLastPage()
        hostList()!!.scrollToPosition(11)
        waitUntil { hostNames().takeLast(2) == listOf("Larissa", "Mateus") }
    }

    /** The host list's count is of the hosts listed, those of both of Rio's pages. */
    @Test
    fun theHostCountTakesEveryPageListed() {
        scrollToRiosLastPage()
        val count = screen(HostSelectionFragment::class.java)!!.findViewById<View>(R.id.firstPeriod).findViewById<TextView>(R.id.date)
        assertEquals("12", count.text.toString())
    }

    /** Rio's hosts searched again for another period after their short last page: the new first page's end brings the next. */
    @Test
    fun aNewSearchAfterTheLastPageStillBringsTheNextPage() {
        scrollToRiosLastPage()
        hostList()!!.scrollToPosition(0)

        fun calendar() = fragments().flatMap { it.childFragmentManager.fragments }.filterIsInstance<DatePickerDialog>().singleOrNull()
        fun days() = calendar()!!.requireView().all().filter { it.tag is CalendarDay && it.hasOnClickListeners() }.toList()
        screen(HostSelectionFragment::class.java)!!.findViewById<View>(R.id.firstPeriod).findViewById<View>(R.id.date).performClick()
        waitUntil { calendar() != null }
        days()[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        days()[3].performClick()
        waitUntil { calendar() == null }

        waitUntil { hostList()!!.adapter!!.itemCount == 10 }
        hostList()!!.scrollToPosition(9)
        waitUntil { hostList()!!.adapter!!.itemCount == 12 }
    }

    /**
     * With no saved address (nobody signed in), the address modal asks for the device's location:
     * refused, the address form opens; granted, the device has no Play services to locate it, so
     * the modal closes.
     */
    @Test
    fun withNoSavedAddressTheModalAsksForTheLocation() {
        startApp()
        AccountSteps.accountMenu().requireView().findViewById<View>(R.id.qualanix_container_accommodation).performClick()
        boarding = open(nextStarted(BoardingActivity::class.java))
        fun askedAndAnswered(answer: Int) {
            val modal = openAddressModal()
            waitUntil { shadowOf(boarding).lastRequestedPermission != null }
            assertTrue(modal.shownTexts().contains("Nenhum endereço salvo"))
            val asked = shadowOf(boarding).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(boarding.application).grantPermissions(*asked.requestedPermissions)
            boarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        }

        askedAndAnswered(PackageManager.PERMISSION_DENIED)
        nextStarted(AddressActivity::class.java)
        screen(AddressModal::class.java)!!.all().first { it.id == R.id.primaryButton && it.isShown }.performClick()
        waitUntil { screen(AddressModal::class.java) == null }

        askedAndAnswered(PackageManager.PERMISSION_GRANTED)
        waitUntil { screen(AddressModal::class.java) == null }
    }
}
