/*
 * Exercises the review list reached from the product page in three ways: a signed-out helpful
 * vote, a review that a signed-in customer writes through the star bar's dialog, and direct
 * reloads of the list through ProductReviewFragment.showReviews. The vote and the review are
 * checked on the backend's reviews endpoint, which both helpers parse as a list of maps. The
 * reload test looks only at which texts the RecyclerView shows. touchAt sends the rating bar a
 * down and up event pair at a point across its width.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.review

import android.app.Activity
import br.com.qualanix.qualanix.open
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.CatalogSteps.shown
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.refactor.domain.model.OrderItem
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The product page's reviews open the product's review list, where a vote reaches the stand-in and a signed-in customer writes a review. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewLinkTest {

    @Test
    fun productPageOpensTheReviewsAndAHelpfulVoteCounts() {
        startApp()
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))

        page.tap("Ver todas as avaliações")
        // The vote label carries the current count, so the tap target is also the starting value.
        // After one tap, votes_positive for review id 7 must read 5.0, one more than the 4 shown.
        waitUntil { page.window.decorView.shownTexts().containsAll(listOf("Meu cão adorou", "Útil (4)", "Não útil (0)")) }

        page.tap("Útil (4)")
        // The map holds numbers as doubles, so the check uses 5.0; an Int 5 would never equal it.
        waitUntil { helpfulVotes() == 5.0 }
    }

    @Test
    fun signedInCustomerWritesAReviewFromTheProductPage() {
        openLink("https://www.store.example/minha-conta/favoritos", MainActivity::class.java)
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        page.tap("Ver todas as avaliações")

        var stars: RatingBar? = null
        // The first shown RatingBar that is not an indicator is the one that takes input, and
        // display-only indicator bars are skipped. stars is assigned inside the lambda so the bar
        // found is still there after the wait.
        waitUntil { stars = page.window.decorView.all().filterIsInstance<RatingBar>().firstOrNull { it.isShown && !it.isIndicator }; stars != null }
        // 0.95 of the width falls in the last star, which the final assertion expects to arrive as
        // a rating of 5.0.
        stars!!.touchAt(0.95f)

        // The review form is a dialog, so it is taken from ShadowDialog. Its first EditText gets
        // the title and its second gets the description, in the order the view tree yields them.
        val form = ShadowDialog.getLatestDialog()
        val fields = form.window!!.decorView.all().filterIsInstance<EditText>().toList()
        fields[0].setText("Ótima ração")
        fields[1].setText("Meu cão come tudo.")
        // android.R.id.button1 is the dialog's positive button.
        form.findViewById<android.view.View>(android.R.id.button1).performClick()

        // The success message comes in a newer dialog, so getLatestDialog is called again on each
        // check instead of reusing form.
        waitUntil { ShadowDialog.getLatestDialog().window!!.decorView.all().any { it is TextView && it.text.toString() == "Avaliação enviada com sucesso" } }
        waitUntil { reviews().any { it["title"] == "Ótima ração" } }
        val written = reviews().first { it["title"] == "Ótima ração" }
        // The name must be the signed-in customer's, which shows the review was sent under that
        // session.
        assertEquals(listOf("Meu cão come tudo.", 5.0, "Ana"), listOf(written["description"], written["rating"], written["name"]))
    }

    @Test
    fun reloadsWithMoreAndThenFewerReviewsShowJustTheirRows() {
        startApp()
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        page.tap("Ver todas as avaliações")
        val screen = page.shown<ProductReviewFragment>()
        val list = screen.requireView().all().filterIsInstance<RecyclerView>().first()
        waitUntil { list.shownTexts().contains("Meu cão adorou") }

        // Builds four OrderItem values from JSON, the type showReviews takes. Ids 1 to 4 give the
        // titles "Avaliação 1" to "Avaliação 4".
        val reviews = (1..4).map { Gson().fromJson("""{"id":"$it","name":"Marcos","date":"10/12/2026 12:00","title":"Avaliação $it","rating":5}""", OrderItem::class.java) }
        screen.showReviews(reviews, null)
        waitUntil { list.shownTexts().containsAll(listOf("Avaliação 1", "Avaliação 2")) }
        // Position 5 is past the last index, 3; the test expects scrolling there to bring the
        // fourth row into view and bind it.
        list.scrollToPosition(5)
        waitUntil { list.shownTexts().contains("Avaliação 4") }

        // Reloading with only the first review must drop the other rows; the check fails if a row
        // left from the four-item list is still shown.
        screen.showReviews(reviews.take(1), null)
        waitUntil { list.shownTexts().contains("Avaliação 1") && "Avaliação 4" !in list.shownTexts() }
    }

    /** A finger's tap at that share of the bar's width. */
    private fun RatingBar.touchAt(share: Float) {
        // Both events share one timestamp, so the pair is an instant tap at width × share across
        // and halfway down. On a 200-pixel bar, share 0.95 touches at x = 190.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dispatchTouchEvent(MotionEvent.obtain(time, time, action, width * share, height / 2f, 0))
        }
    }

    private fun reviews() = (backendGet("superapp/product/reviews/racao-caes-adultos")["reviews"] as List<*>).map { it as Map<*, *> }

    private fun helpfulVotes() = (backendGet("superapp/product/reviews/racao-caes-adultos")["reviews"] as List<*>)
        .map { it as Map<*, *> }.first { it["id"] == "7" }["votes_positive"]
}
