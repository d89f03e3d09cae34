package br.com.qualanix.qualanix.refactor.presentation.product.questions

import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: a question's link shows the stand-in's question and its answer. */
@RunWith(RobolectricTestRunner::class)
class QuestionLinkTest {

    @Test
    fun questionLinkShowsTheQuestionAndItsAnswer() {
        startApp()

        val page = openLink("https://www.store.example/racao-caes-adultos/pergunta/1")
        waitUntil { page.shownTexts().containsAll(listOf("Serve para filhotes?", "Não, é indicada para cães adultos.")) }
    }
}
