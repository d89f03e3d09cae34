/*
 * Opens the pending-reviews account link in MainActivity, rates the listed purchase through the
 * review dialog and checks two backend results. The product's reviews must gain one with the
 * chosen rating under the signed-in customer, and the signed-in pending list must then be empty.
 * The pending list is read only after the wait has seen the new review.
 */
package br.com.qualanix.qualanix.refactor.presentation.review

import android.app.Dialog
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.CatalogSteps.backendList
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A purchase still to review, from its link, is reviewed once and leaves the pending list. */
@RunWith(RobolectricTestRunner::class)
class PendingReviewLinkTest {

    @Test
    fun pendingPurchaseIsReviewedAndLeavesThePendingList() {
        // buildActivity with setup runs the link's intent through create, start and resume before
        // the list is searched.
        val pending = Robolectric.buildActivity(MainActivity::class.java,
            openLink("https://www.store.example/minha-conta/avaliar-produtos", MainActivity::class.java)).setup().get()
        waitUntil { pending.window.decorView.shownTexts().contains("Ração Cães Adultos") }

        pending.tap("Avaliar")
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        // The first RatingBar in the dialog gets 4 stars, the value the backend check looks for as
        // 4.0.
        form.window!!.decorView.all().filterIsInstance<RatingBar>().first().rating = 4f
        // Each EditText gets its index in its text, so the test works without knowing how many
        // fields the form has or what order they come in.
        form.window!!.decorView.all().filterIsInstance<EditText>().forEachIndexed { i, field -> field.setText("Ótima ração $i") }
        form.getButton(Dialog.BUTTON_POSITIVE).performClick()

        waitUntil { reviews().any { it["rating"] == 4.0 && it["name"] == "Ana" } }
        // Read after the wait above, so the submission has already reached the backend; one review
        // submitted empties the pending list.
        assertTrue(backendList("superapp/product/reviews/pending", signedIn = true).isEmpty())
    }

    private fun reviews() = (backendGet("superapp/product/reviews/racao-caes-adultos")["reviews"] as List<*>).map { it as Map<*, *> }
}
