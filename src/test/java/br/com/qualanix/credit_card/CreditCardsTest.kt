package br.com.qualanix.credit_card

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import backend.CreditCard
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openSignedIn
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditCardsTest {

    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun savedCardsAreListedMadeMainAndDeleted() {
        data.cards += CreditCard(31, 1, "mc", "5555", "ANA SOUZA", "01/29", main = false)
        val list = openSignedIn("https://www.store.example/minha-conta/pagamento")
        assertEquals("br.com.qualanix.credit_card.list.ui.CreditCardListActivity", list.component?.className)
        val rows = open<Activity>(list).findViewById<RecyclerView>(R.id.creditCardsListView)
        waitUntil { rows.isShown && rows.childCount == 2 }

        rows.getChildAt(1).findViewById<CompoundButton>(R.id.mainCardSwitch).isChecked = true
        waitUntil { data.cards.single { it.id == 31L }.main && rows.getChildAt(1).findViewById<CompoundButton>(R.id.mainCardSwitch).isChecked }
        assertFalse(data.cards.single { it.id == 30L }.main)

        // The seeded card pays the subscription and can't go; the other one can.
        assertFalse(rows.getChildAt(0).findViewById<View>(R.id.deleteButton).isEnabled)
        rows.getChildAt(1).findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { rows.childCount == 1 }
        assertEquals(listOf(30L), data.cards.map { it.id })
    }
}
