package br.com.qualanix.tabs

import androidx.lifecycle.LiveData
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.core.util.android.TabObserverBinder

/**
 * Navigation of the legacy bottom-navigation shell: the tab selections its host observes, and the
 * screens that the tab fragments open.
 */
interface BreedNavigator {

    fun getTabEvents(): LiveData<TabObserverBinder>

    fun openHome(reset: Boolean)

    /** Leaves the screen on top, back to the one below it (the cart feedback's back step). */
    fun navigateBack()

    fun openTabs()

    fun reset()

    fun refresh()

    fun reload()

    fun openProducts()

    fun openPreferences()

    fun openProduct(slug: String, sku: String?, isSubscription: Boolean)

    fun openBreeds(position: Int = 0)

    /** A breed's page, by the id, name and slug of the home's breeds row. */
    fun openBreed(id: Int, name: String, slug: String)

    fun openSubscriptions(user: UserManager)

    fun openOrders()

    fun openNotifications()

    fun openPromotions()

    fun openNotificationPreferences()

    fun openCybeTecInfo()

    fun openSubscriptionInfo()

    fun openPets()

    fun openWallets()

    fun openReview()

    fun openAboutCompany()

    fun openAboutApp()

    fun openAccommodation()

    fun openFavorites()

    /** Opens the More (account) tab; with reset the other tabs' screens are dropped first. */
    fun openAccount(reset: Boolean)

    /** The product list of an animal type's breeds, with the breed and its query when given. */
    fun openBreedProducts(animalType: String, breed: String, query: String)

    fun openQualanixJa()

    /** A product's question page: the animal's product and the question number. */
    fun openQuestion(animalName: String, questionId: Int)

    /** Shows a web page inside the current tab, under the given title. */
    fun openWebPage(title: String?, url: String)

    /** With false, the tab selections posted so far are dropped until the host starts again. */
    fun setActive(active: Boolean)

    /** The product list of a search query, under the given title. */
    fun openProductList(query: String, title: String)

    /** The results of a search: the page's address for the term, and the term when typed. */
    fun openSearchResult(title: String, url: String, query: String?)

    /** Selects a section (0 or 1) of the current tab screen. */
    fun selectSection(section: Int)

    /** Shows the help of the current tab screen (the subscription home's help action). */
    fun showHelp()

    /** Opens customer support. */
    fun openSupport()
}
