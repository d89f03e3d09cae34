/*
 * Runs the favorites flows against the hosted backend. openLink signs the customer in, productPage
 * opens the product link in its own activity and heart() finds the favorite button. savedSkus asks
 * the backend for the signed-in wishlist on every call, so waitUntil polls it until an
 * asynchronous save or removal shows up. The second test then opens a legacy MainActivity under an
 * account confirmation link and inspects the first row of its favorites list.
 */
package br.com.qualanix.product.features.presentation

import br.com.qualanix.qualanix.open
import android.app.Activity
import android.view.View
import app.favorites2.FavoritesFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.res.Ids
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.CatalogSteps.backendGet
import br.com.qualanix.qualanix.CatalogSteps.shown
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.presentation.favorite.FavoritesAdapter
import br.com.qualanix.qualanix.refactor.presentation.favorite.FavoritesFragment as LegacyFavoritesFragment
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The favorites link signs the customer in and shows the favorites tab; the product page's heart saves the product, and removes it once the page shows it saved. */
@RunWith(RobolectricTestRunner::class)
class FavoriteLinkTest {

    @Test
    fun heartSavesAndRemovesTheProductOfTheSignedInCustomer() {
        // The favorites tab must be shown before the product is touched, so the session from this
        // link is in place first.
        val tab = openLink("https://www.store.example/minha-conta/favoritos", MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, tab).setup().get().shown<FavoritesFragment>()

        // A fresh product page is opened for each tap, so the second page loads the product as
        // already saved and its heart removes it.
        productPage().heart().performClick()
        // Comparing with a one-element list requires exactly that SKU, with no duplicate.
        waitUntil { savedSkus() == listOf("RCA-3KG") }

        productPage().heart().performClick()
        waitUntil { savedSkus().isEmpty() }
    }

    @Test
    fun theFavoritesTabShowsTheBuyButtonOfASavedProductInStock() {
        openLink("https://www.store.example/minha-conta/favoritos", MainActivity::class.java)
        productPage().heart().performClick()
        waitUntil { savedSkus() == listOf("RCA-3KG") }

        // The legacy host, as its link screen starts it beneath an account e-mail's link; its favorites tab tapped.
        val host = open<LegacyMainActivity>(openLink("https://auth.exampleshop.example/account/users/confirmation/token", LegacyMainActivity::class.java, signIn = false))
        // onTabSelected is called directly, in place of a tap on the tab bar.
        host.onTabSelected(NavigationTab.FAVORITES)
        val tab = host.shown<LegacyFavoritesFragment>()
        // The list's adapter is set asynchronously, so the test waits for it before looking up the
        // list.
        waitUntil { tab.requireView().all().any { it is RecyclerView && it.adapter is FavoritesAdapter } }
        val list = tab.requireView().all().filterIsInstance<RecyclerView>().first { it.adapter is FavoritesAdapter }
        // Row 0 is bound only after the wishlist loads; the test waits until it shows the
        // product's name.
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.shownTexts()?.any { it.startsWith("Ração Cães Adultos") } == true }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // For a product in stock, the row shows the action button and hides the rating container.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.rating_card_action_button).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.rating_card_container).visibility)
    }

    private fun productPage(): Activity {
        // signIn = false because each caller has already signed in through an earlier link.
        val page = open<Activity>(openLink("https://www.store.example/racao-caes-adultos/p", MainActivity::class.java, signIn = false))
        waitUntil { page.window.decorView.shownTexts().contains("Ração Cães Adultos 3 kg") }
        return page
    }

    private fun Activity.heart() = findViewById<View>(Ids.favoriteButton)

    /**
     * The cast fails the test if the reply has no "variants" list. Each entry's "sku" is kept, in
     * the order the backend returns them.
     */
    private fun savedSkus() = (backendGet("wishlist", signedIn = true)["variants"] as List<*>).map { (it as Map<*, *>)["sku"] }
}
