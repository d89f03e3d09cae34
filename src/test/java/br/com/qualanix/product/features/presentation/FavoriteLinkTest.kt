package br.com.qualanix.product.features.presentation

import br.com.qualanix.qualanix.open
import android.app.Activity
import android.view.View
import app.favorites2.FavoritesFragment
import app.ui.res.Ids
import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.CatalogSteps.shown
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 30: the favorites link signs the customer in and shows the favorites tab; the product page's heart saves the product, and removes it once the page shows it saved. */
@RunWith(RobolectricTestRunner::class)
class FavoriteLinkTest {

    @Test
    fun heartSavesAndRemovesTheProductOfTheSignedInCustomer() {
        val tab = openLink("https://www.store.example/minha-conta/favoritos", MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, tab).setup().get().shown<FavoritesFragment>()

        productPage().heart().performClick()
        waitUntil { savedSkus() == listOf("RCA-3KG") }

        productPage().heart().performClick()
        waitUntil { savedSkus().isEmpty() }
    }

    private fun productPage(): Activity {
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        waitUntil { page.window.decorView.shownTexts().contains("Ração Cães Adultos 3 kg") }
        return page
    }

    private fun Activity.heart() = findViewById<View>(Ids.favoriteButton)

    private fun savedSkus() = (backendGet("wishlist", signedIn = true)["variants"] as List<*>).map { (it as Map<*, *>)["sku"] }
}
