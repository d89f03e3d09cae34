package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.core.util.android.OneShotEvent

/**
 * Contract of navigation features.
 */
interface NavigationRouter {
    /**
     * Shows a message.
     * @param message The message to show.
     */
    fun showMessage(message: String)

    /**
     * Request 'back' screen navigation.
     */
    fun popBackStack()

    /**
     * Request 'back' navigation.
     */
    fun goBack()

    /**
     * Request dismiss of the current screen.
     */
    fun closeScreen()

    /**
     * Shows a blocking view.
     */
    fun showLoading()

    /**
     * Hides a blocking view.
     */
    fun hideLoading()

    /**
     * Request to open a [link].
     * @param link The link to open.
     */
    fun openDeepLink(link: String)

    /**
     * Request navigation to agenda screen.
     */
    fun toAgenda()

    /**
     * Request to open a side menu.
     */
    fun openDrawer()

    /**
     * Request to close an open side menu.
     */
    fun closeDrawer()

    /**
     * Request navigation to the Home screen.
     */
    fun toHome()

    /**
     * Request navigation to the login screen.
     */
    fun toLogin()

    /**
     * Request navigation to the sign up screen.
     */
    fun toSignUp()

    /**
     * Request to Navigate to the Store screen.
     */
    fun toStore()

    /**
     * Request navigation to the Breeds screen.
     */
    fun toBreeds()

    /**
     * Request navigation to the products screen.
     */
    fun toProducts()

    /**
     * Request navigation to the profile screen.
     */
    fun toProfile()

    /**
     * Request navigation to the orders screen.
     */
    fun toOrders()

    /**
     * Request navigation to the notifications screen.
     */
    fun toNotifications()

    /**
     * Select a tab
     */
    fun selectTab(tabId: String)

    /**
     * Request to finish the flow.
     * @param resultCode a [Int] with a result code representing the flow status.
     */
    fun finishFlow(resultCode: Int)

    /**
     * Each tab has its own back stack.
     * This method clear the back stack of the current tab.
     */
    fun clearBackStack()

    /**
     * Show tracking fragment
     * @param eventId ID do evento.
     * @param responseCode Código com o status da tarefa da tela de tracking.
     */
    fun toTracking(eventId: String, responseCode: Int)

    /**
     * The title may be null. The url is required.
     */
    fun toWebView(title: String?, url: String)

    fun toWebUrl(webUrl: String)

    /**
     * This is a query, not a navigation request.
     */
    fun isLoggedIn(): Boolean
    fun toSearch()

    /**
     * Only categoryName is required. The id and search string may be null.
     */
    fun toCategoryProducts(categoryId: String?, categoryName: String, searchString: String?)

    /**
     * breedName and summerFriendly default to null, so callers may pass only the id.
     */
    fun toBreedDetails(breedId: String, breedName: String? = null, summerFriendly: String? = null)

    /**
     * productName defaults to null and promoView defaults to false.
     */
    fun toProduct(productId: String, productName: String? = null, promoView: Boolean = false)

    fun toCart()

    /**
     * Fragments requested for display, each delivered once to the observing host.
     */
    val fragmentResult: MutableLiveData<OneShotEvent<Fragment>>

    fun showFragment(fragment: Fragment)

    fun setToolbarVisible(state: Boolean)

    /**
     * Request 'back' navigation to the screen beneath, with its toolbar shown when [state] is true.
     */
    fun backToToolbar(state: Boolean)

    /**
     * Both arguments may be null.
     */
    fun toCheckout(to: String?, searchString: String?)

    /**
     * Every argument is nullable. For the three option flags, null is a separate state from false.
     */
    fun toListing(
        source: String?,
        firstOption: Boolean?,
        secondOption: Boolean?,
        thirdOption: Boolean?,
        values: List<String>?,
        title: String?,
        subtitle: String?
    )

    /**
     * Request to reload the current screen.
     */
    fun reloadScreen()

    /**
     * Request navigation to a product listing filtered by a term, a brand, a collection or a
     * department. searchType may be null.
     */
    fun toFilteredList(
        query: String,
        isFromBrand: Boolean,
        isFromCollection: Boolean,
        isFromDepartment: Boolean,
        searchType: String?,
        title: String,
        path: String
    )

}
