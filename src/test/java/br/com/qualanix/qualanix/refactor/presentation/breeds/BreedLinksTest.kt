package br.com.qualanix.qualanix.refactor.presentation.breeds

import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the breed guides' links show the stand-in's breeds and one breed's guide. */
@RunWith(RobolectricTestRunner::class)
class BreedLinksTest {

    @Test
    fun breedLinksShowTheListAndABreedsGuide() {
        startApp()

        val list = openLink("https://www.store.example/racas/cachorro")
        waitUntil { list.shownTexts().contains("Labrador") }

        val detail = openLink("https://www.store.example/labrador/r")
        waitUntil { detail.shownTexts().any { it.startsWith("Dócil e brincalhão") } }
    }
}
