/*
 * Opens search links in a MainActivity after the app has started, without signing in, and reads
 * the texts shown on screen to check which products appear. The second test first clears the type
 * in the catalog's navigation answer, then expects the same product list as the first.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation

import android.app.Activity
import backend.CatalogRoutes
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search link, after the app's start, lists the stand-in's products for its term. */
@RunWith(RobolectricTestRunner::class)
class SearchLinkTest {

    @Test
    fun searchLinkListsTheMatchingProductsAndNoHitShowsTheEmptyState() {
        // The links below skip sign-in, so the app's start has to run first.
        startApp()

        // A term that matches the dog food must list it.
        val hits = open<Activity>(openLink("https://www.store.example/busca?q=racao", MainActivity::class.java, signIn = false))
        waitUntil { hits.window.decorView.shownTexts().contains("Ração Cães Adultos") }
        // A product that does not match the term must stay off the list.
        assertFalse(hits.window.decorView.shownTexts().contains("Areia para Gatos"))

        // A term with no match shows the empty state, whose text begins with Nenhum resultado.
        val none = open<Activity>(openLink("https://www.store.example/busca?q=aquario", MainActivity::class.java, signIn = false))
        waitUntil { none.window.decorView.shownTexts().any { it.startsWith("Nenhum resultado") } }
    }

    /** A page whose navigation answer names no type still lists its products. */
    @Test
    fun aPageThatNamesNoTypeListsItsProducts() {
        startApp()
        // Changed before the link is opened, so the search page's navigation answer arrives with
        // no type.
        HostedQualaNixApp.backend.areas.filterIsInstance<CatalogRoutes>().single().navigationType = null

        val hits = open<Activity>(openLink("https://www.store.example/busca?q=racao", MainActivity::class.java, signIn = false))
        waitUntil { hits.window.decorView.shownTexts().contains("Ração Cães Adultos") }
    }
}
