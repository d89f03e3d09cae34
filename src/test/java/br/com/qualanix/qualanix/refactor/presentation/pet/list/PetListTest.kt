/*
 * Opens the my-pets link in a MainActivity, after the customer's sign-in, and checks what the list
 * shows against the backend's pet data: who owns each pet, no pets at all, or a shop that does not
 * answer. Tests change that data first and then wait for the expected texts, or for the next
 * started activity after a tap.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.list

import backend.Pet
import br.com.qualanix.qualanix.CatalogSteps.tap
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.openWithTheShopDown
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.webview.WebViewActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The my-pets link lists the signed-in customer's pets from the shop; without pets it asks
 * for one, and it shows its error when the shop does not answer.
 */
@RunWith(RobolectricTestRunner::class)
class PetListTest {

    @Test
    fun myPetsLinkListsTheSignedInCustomersPets() {
        // Nina is added to the shop's data but is expected to stay off the list while Thor shows.
        HostedQualaNixApp.backend.data.pets += Pet(41, 2, "Nina", "cat", "Siamês", "2021-01-02", "small")
        val intent = openLink("https://www.store.example/minha-conta/meus-pets", MainActivity::class.java)
        // The host is built from the intent that openLink returns for MainActivity.
        val host = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        waitUntil { host.window.decorView.shownTexts().contains("Thor") }
        assertFalse(host.window.decorView.shownTexts().contains("Nina"))
    }

    @Test
    fun withTheFlagsOffAPetOpensItsPageOnTheSite() {
        // No flag map is given here, so tapping a pet opens its page in the web view.
        val host = Robolectric.buildActivity(MainActivity::class.java, openLink("https://www.store.example/minha-conta/meus-pets", MainActivity::class.java)).setup().get()
        waitUntil { host.window.decorView.shownTexts().contains("Thor") }

        // single expects exactly one card; its tap starts WebViewActivity with the address of pet
        // 40 in webViewUrlParam.
        host.shown<PetItemView>().single().performClick()
        assertEquals("https://www.store.example/minha-conta/meus-pets/40", nextStarted(WebViewActivity::class.java).getStringExtra("webViewUrlParam"))
    }

    @Test
    fun aCustomerWithoutPetsIsAskedToRegisterOne() {
        // Clearing every pet leaves the customer with none, so the list shows its empty state.
        HostedQualaNixApp.backend.data.pets.clear()
        val host = open<MainActivity>(openLink("https://www.store.example/minha-conta/meus-pets", MainActivity::class.java))
        waitUntil { host.window.decorView.shownTexts().contains("Você ainda não cadastrou nenhum pet") }

        // The empty state's button is expected to start the pet onboarding screen.
        host.tap("Cadastrar meu pet")
        nextStarted(PetOnboardingActivity::class.java)
    }

    @Test
    fun theListShowsItsErrorWhenTheShopDoesNotAnswer() {
        // The link is opened while the shop does not answer.
        val host = openWithTheShopDown("https://www.store.example/minha-conta/meus-pets")

        waitUntil { host.window.decorView.shownTexts().contains("Ocorreu um erro. Tente novamente.") }
        // The error must show in place of the empty state, not alongside it.
        assertFalse(host.window.decorView.shownTexts().contains("Você ainda não cadastrou nenhum pet"))
    }
}
