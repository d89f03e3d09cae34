package br.com.qualanix.tabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.NavigationRouter
import app.routing.IntentNavigator
import br.com.qualanix.boarding.features.basic_information.ui.BoardingActivity
import br.com.qualanix.qualanix.NewHomeFragment
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.core.util.android.TabObserverBinder
import br.com.qualanix.qualanix.refactor.presentation.favorite.FavoritesFragment
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.subcription.preferences.PreferencesFragment
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.qualanix.ui.subscription.list.presentation.SubscriptionsFragment

/**
 * The legacy shell's navigator. The tab screens go to the bottom-navigation host as tab selections
 * (getTabEvents), or to the native host while it shows the screen; every other screen, and the
 * requests on the screen on top, hand on to the app's NavigationRouter and the fragments of its
 * IntentNavigator.
 */
class BreedNavigatorImpl(
    private val context: Context,
    private val router: NavigationRouter,
    private val intentNavigator: IntentNavigator
) : BreedNavigator {

    private val tabEvents = MutableLiveData<TabObserverBinder>()
    private var active = true

    private val fragments get() = intentNavigator.fragmentNavigator

    /**
     * The legacy host takes the selection, also one that it opens with (its deep-link screen posts it
     * first); while the native host (main.MainActivity) shows the screen instead, the selection reaches
     * it through the router (inNativeHost), as the router's own fragments do.
     */
    private fun selectTab(fragment: TabbedFragment, reset: Boolean = false, inNativeHost: () -> Unit = { router.showFragment(fragment) }) {
        if (!active) return
        if (!tabEvents.hasActiveObservers() && router.fragmentResult.hasActiveObservers()) inNativeHost()
        else tabEvents.value = TabObserverBinder(TabObserverBinder.TabSelection(fragment, reset))
    }

    override fun getTabEvents(): LiveData<TabObserverBinder> = tabEvents

    override fun openHome(reset: Boolean) = selectTab(NewHomeFragment(), reset) { router.toHome() }

    override fun navigateBack() = router.goBack()

    override fun openTabs() = openHome(false)

    override fun reset() = openHome(true)

    override fun refresh() = router.reloadScreen()

    override fun reload() = router.reloadScreen()

    /** The subscription home's products: the subscribed ones. */
    override fun openProducts() =
        context.startActivity(intentNavigator.recurringProductsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    override fun openPreferences() = selectTab(PreferencesFragment())

    override fun openProduct(slug: String, sku: String?, isSubscription: Boolean) =
        router.showFragment(fragments.productTabbedFragment(slug, sku.orEmpty()))

    override fun openBreeds(position: Int) = router.showFragment(fragments.breedsListFragment(position))

    override fun openBreed(id: Int, name: String, slug: String) = router.toBreedDetails(slug, name, null)

    override fun openSubscriptions(user: UserManager) = selectTab(
        if (user.isSubscriptionHomeEnabled()) NewHomeSubscriptionFragment.newInstance()
        else SubscriptionsFragment.newInstance()
    )

    override fun openOrders() = router.toOrders()

    override fun openNotifications() = router.toNotifications()

    override fun openPromotions() = router.showFragment(fragments.promotionsFragment())

    override fun openNotificationPreferences() = router.showFragment(fragments.notificationPreferencesFragment())

    override fun openCybeTecInfo() = router.showFragment(fragments.cybeTecFragment())

    override fun openSubscriptionInfo() =
        context.startActivity(intentNavigator.landingIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    override fun openPets() = router.showFragment(fragments.petListFragment())

    override fun openWallets() = router.showFragment(fragments.walletsFragment())

    override fun openReview() = router.showFragment(fragments.pendingReviewFragment())

    override fun openAboutCompany() = router.showFragment(fragments.aboutCompanyFragment())

    override fun openAboutApp() = router.showFragment(fragments.aboutAppFragment())

    override fun openAccommodation() =
        context.startActivity(Intent(context, BoardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    override fun openFavorites() = selectTab(FavoritesFragment.newInstance())

    override fun openAccount(reset: Boolean) = selectTab(MoreFragment.newInstance(), reset)

    override fun openBreedProducts(animalType: String, breed: String, query: String) =
        router.toCategoryProducts(null, breed.ifEmpty { animalType }, query.ifEmpty { animalType })

    /** The deep-link route of the same path shows it. */
    override fun openQualanixJa() = router.openDeepLink("https://www.shop.example/qualanix-ja")

    override fun openQuestion(animalName: String, questionId: Int) =
        router.showFragment(fragments.productQuestionFragment(animalName, questionId.toString()))

    override fun openWebPage(title: String?, url: String) = router.toWebView(title, url)

    override fun setActive(active: Boolean) {
        this.active = active
        // Marks the pending selection as handled, so a host that starts observing again skips it.
        if (!active) tabEvents.value?.handle { }
    }

    override fun openProductList(query: String, title: String) = router.toCategoryProducts(null, title, query)

    override fun openSearchResult(title: String, url: String, query: String?) = router.showFragment(
        fragments.searchProductFragment(query = query, title = title, url = url, uri = Uri.parse(url))
    )

    /** The subscription home's help is the subscription's own page. */
    override fun showHelp() = openSubscriptionInfo()

    /** The about-the-app screen holds the support contact. */
    override fun openSupport() = openAboutApp()

    /** The screens this host shows have no sections to select. */
    override fun selectSection(section: Int) = Unit
}
