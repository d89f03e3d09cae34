package br.com.qualanix.boarding.features.basic_information.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.boarding.features.host_selection.ui.HostSelectionFragment
import br.com.qualanix.qualanix.AccountSteps
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.pet.all
import br.com.qualanix.qualanix.pet.tapText
import br.com.qualanix.qualanix.pet.texts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 58: the account menu's accommodation opens the boarding screens; an address found by its
 * search (the stand-in's GraphQL places and place_detail) lists the hosts near it, nearest first
 * (heroesList).
 */
@RunWith(RobolectricTestRunner::class)
class BoardingTest {

    @Test
    fun anAddressFoundBySearchListsTheHostsNearItNearestFirst() {
        startApp()
        signIn()
        AccountSteps.accountMenu().requireView().findViewById<View>(R.id.qualanix_container_accommodation).performClick()
        val boarding = open<BoardingActivity>(nextStarted(BoardingActivity::class.java))
        fun <T : Fragment> screen(type: Class<T>) =
            boarding.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance(type).lastOrNull()?.view

        boarding.findViewById<View>(R.id.startDate).performClick()
        waitUntil { screen(AddressModal::class.java) != null }
        val modal = screen(AddressModal::class.java)!!
        modal.findViewById<View>(R.id.addressInputText).all().filterIsInstance<EditText>().first().setText("paulista 1000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val place = "Avenida Paulista, 1000 - Bela Vista, São Paulo - SP"
        waitUntil { modal.texts().contains(place) }
        modal.tapText(place)
        waitUntil { boarding.findViewById<View>(R.id.startDate).texts().any { it.endsWith("01310-100") } }
        modal.all().first { it.id == R.id.primaryButton && it.isShown }.performClick()

        boarding.findViewById<View>(R.id.continueButton).performClick()
        // São Paulo's four hosts (the first three on screen), not Rio's
        fun list() = screen(HostSelectionFragment::class.java)?.findViewById<RecyclerView>(R.id.hostSelectionList)
        waitUntil { list()?.adapter?.itemCount == 4 }
        assertEquals(listOf("Carla", "Marcos", "Rafael"), list()!!.all().filter { it.id == R.id.hostName }.map { (it as TextView).text.toString() }.toList())
    }
}
