/*
 * Drives two question flows through app links: one opens a question page signed out and waits for
 * the question and its answer texts; the other opens an account link first, then goes from the
 * product page to its questions list, opens the write form from the list's first row and sends a
 * question. The second test checks its result on the backend, not on screen, by reading the
 * product's questions_and_answers again through backendGet. It passes only once the sent question
 * has reached the backend.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.questions

import android.app.Activity
import br.com.qualanix.qualanix.open
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.CatalogSteps.shown
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A question's link shows the question and its answer; a signed-in customer asks one from the product page. */
@RunWith(RobolectricTestRunner::class)
class QuestionLinkTest {

    @Test
    fun questionLinkShowsTheQuestionAndItsAnswer() {
        startApp()

        // signIn = false keeps openLink from signing in, so the question page is read by a
        // signed-out visitor right after startApp.
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/pergunta/1", MainActivity::class.java, signIn = false))
        waitUntil { page.window.decorView.shownTexts().containsAll(listOf("Serve para filhotes?", "Não, é indicada para cães adultos.")) }
    }

    @Test
    fun signedInCustomerAsksAQuestionFromTheProductsQuestions() {
        // This account link is opened with openLink's default signIn, before the product page; the
        // test relies on the session it leaves to ask the question.
        openLink("https://www.store.example/minha-conta/favoritos", MainActivity::class.java)
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))

        page.tap("Ver todas as perguntas")
        val list = page.shown<ProductQuestionsFragment>().requireView().all().filterIsInstance<RecyclerView>().first()
        // More than one child means the list has bound rows. The first child is clicked, and the
        // next step expects that click to have put WriteQuestionFragment on screen.
        waitUntil { list.childCount > 1 }
        list.getChildAt(0).performClick()

        page.shown<WriteQuestionFragment>().requireView().all().filterIsInstance<EditText>().first().setText("Tem sabor frango?")
        page.tap("Enviar")
        waitUntil { questions().contains("Tem sabor frango?") }
    }

    /**
     * Each questions_and_answers entry is cast to a map and only its title is kept, so the check
     * compares question texts and ignores the answers.
     */
    private fun questions() = (backendGet("superapp/product/racao-caes-adultos")["questions_and_answers"] as List<*>).map { (it as Map<*, *>)["title"] }
}
