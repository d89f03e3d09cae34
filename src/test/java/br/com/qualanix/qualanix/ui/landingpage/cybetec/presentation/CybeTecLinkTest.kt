/*
 * Opens the account menu from a link without sign-in, taps the CybeTec row and waits for the
 * landing page's texts. register fills the availability form's two fields, taps the submit text
 * and waits for a dialog with the expected message, then dismisses it. It is called twice with the
 * same values, so the first call must succeed and the second must be refused as a duplicate.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation

import android.app.Activity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import android.widget.EditText
import android.widget.TextView
import br.com.qualanix.qualanix.CatalogSteps.shown
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view.CybeTecAvailabilityView
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The account menu's mini-hub row opens its landing page, whose form registers an e-mail and postal code once. */
@RunWith(RobolectricTestRunner::class)
class CybeTecLinkTest {

    @Test
    fun accountMenuOpensTheMiniHubAndItsFormRegistersOnce() {
        startApp()
        val host = open<Activity>(openLink("https://www.store.example/minha-conta", MainActivity::class.java, signIn = false))

        host.tap("CybeTec")
        val page = host.shown<CybeTecFragment>()
        waitUntil { host.window.decorView.shownTexts().containsAll(listOf("Entrega em até 1 hora", "Quero ser avisado")) }

        register(page, "Cadastro recebido. Avisaremos ana@example.com quando o mini-hub chegar ao CEP 01310-100.")
        register(page, "Não foi possível concluir o cadastro. O e-mail ana@example.com já está cadastrado para este CEP.")
    }

    private fun register(page: CybeTecFragment, answer: String) {
        val form = page.requireView().all().filterIsInstance<CybeTecAvailabilityView>().first()
        // The first EditText is taken as the e-mail and the second as the postal code; the
        // destructuring needs at least two.
        val (email, cep) = form.all().filterIsInstance<EditText>().toList()
        email.setText("ana@example.com")
        // The postal code is typed without its hyphen, and the expected answer shows it formatted.
        cep.setText("01310100")
        page.requireActivity().tap("Quero ser avisado")
        // Searches the latest dialog's whole view tree for a TextView with exactly the answer. The
        // ?. chain turns a missing dialog or window into false, so the wait simply continues.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.all()?.any { it is TextView && it.text.toString() == answer } == true }
        ShadowDialog.getLatestDialog().dismiss()
    }
}
