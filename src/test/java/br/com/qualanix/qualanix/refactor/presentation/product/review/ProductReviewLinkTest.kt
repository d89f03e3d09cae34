package br.com.qualanix.qualanix.refactor.presentation.product.review

import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: the product page's reviews open the product's review list, where a vote reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewLinkTest {

    @Test
    fun productPageOpensTheReviewsAndAHelpfulVoteCounts() {
        startApp()
        val page = openLink("https://www.store.example/racao-caes-adultos/p")

        page.tap("Ver todas as avaliações")
        waitUntil { page.shownTexts().containsAll(listOf("Meu cão adorou", "Útil (4)", "Não útil (0)")) }

        page.tap("Útil (4)")
        waitUntil { helpfulVotes() == 5.0 }
    }

    private fun helpfulVotes() = (backendGet("superapp/product/reviews/racao-caes-adultos")["reviews"] as List<*>)
        .map { it as Map<*, *> }.first { it["id"] == "7" }["votes_positive"]
}
