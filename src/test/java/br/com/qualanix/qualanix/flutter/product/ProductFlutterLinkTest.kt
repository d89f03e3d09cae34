/*
 * Opens the Flutter product page through the shared helper and plays two of its Dart calls. After
 * each call it waits until the expected texts appear in the host's view tree.
 */
package br.com.qualanix.qualanix.flutter.product

import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With the Flutter product page on, its channel opens the product's reviews and questions natively. */
@RunWith(RobolectricTestRunner::class)
class ProductFlutterLinkTest {

    @Test
    fun flutterProductPageOpensTheReviewsAndTheQuestions() {
        val (host, dart) = openTheFlutterProductPage()

        dart.callFromDart(CHANNEL, "openProductReview", null)
        waitUntil { host.window.decorView.shownTexts().contains("Meu cão adorou") }

        // A question's answer as Dart sends it: a map with snake_case keys and vote counts, nested
        // inside the question's answers list.
        val answer = mapOf("identifier" to 2, "vote_up" to 3, "vote_down" to 0, "author" to "Loja", "title" to "Não, é indicada para cães adultos.",
            "user_voted_up" to false, "user_voted_down" to false)
        dart.callFromDart(CHANNEL, "openProductQuestions",
            mapOf("questions" to listOf(mapOf("identifier" to 1, "author" to "Carla", "title" to "Serve para filhotes?", "answers" to listOf(answer)))))
        waitUntil { host.window.decorView.shownTexts().containsAll(listOf("Serve para filhotes?", "Não, é indicada para cães adultos.")) }
    }

    private companion object {
        const val CHANNEL = "br.com.qualanix.flutter.favorites"
    }
}
