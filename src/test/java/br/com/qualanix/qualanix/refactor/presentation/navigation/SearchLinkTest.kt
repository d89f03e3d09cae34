package br.com.qualanix.qualanix.refactor.presentation.navigation

import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24/25: a search link, after the app's start, lists the stand-in's products for its term. */
@RunWith(RobolectricTestRunner::class)
class SearchLinkTest {

    @Test
    fun searchLinkListsTheMatchingProductsAndNoHitShowsTheEmptyState() {
        startApp()

        val hits = openLink("https://www.store.example/busca?q=racao")
        waitUntil { hits.shownTexts().contains("Ração Cães Adultos") }
        assertFalse(hits.shownTexts().contains("Areia para Gatos"))

        val none = openLink("https://www.store.example/busca?q=aquario")
        waitUntil { none.shownTexts().any { it.startsWith("Nenhum resultado") } }
    }
}
