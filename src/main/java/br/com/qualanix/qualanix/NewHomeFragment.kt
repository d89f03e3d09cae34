/*
 * Builds the home tab screen from a HomeViewModel. onViewCreated wires the views and starts a full
 * fetch, and the homeState LiveData then switches the screen between a progress bar, an error view
 * and a container holding one custom view per HomeViewItem. Each child view reports user actions
 * as a HomeViewEvent, which handleViewEvent routes to tab navigation, activities, deep links,
 * tracking or the view model. Pet summaries arrive on a separate LiveData and are pushed into the
 * PetsView that is already rendered. Showing the tab refetches pets, checks account activation and
 * resumes banners; hiding it pauses them.
 */
package br.com.qualanix.qualanix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import analytics.AnalyticsEvent
import analytics.AppRouter
import br.com.qualanix.boarding.features.basic_information.ui.BoardingActivity
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.extensions.isNotNullOrEmpty
import br.com.qualanix.qualanix.core.extensions.showMessage
import br.com.qualanix.qualanix.core.location.RequestLocationActivity
import br.com.qualanix.qualanix.core.util.DeepLinkRouter
import br.com.qualanix.qualanix.core.util.android.AnalyticsTracker
import br.com.qualanix.qualanix.core.util.android.ActivityUtils
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import br.com.qualanix.qualanix.home.presentation.HomeViewModel
import br.com.qualanix.qualanix.home.presentation.NavigationEvent
import br.com.qualanix.qualanix.home.presentation.view.WelcomeCouponView
import br.com.qualanix.qualanix.home.presentation.view.banners.BannerView
import br.com.qualanix.qualanix.home.presentation.view.banners.PromoView
import br.com.qualanix.qualanix.home.presentation.view.breeds.BreedsView
import br.com.qualanix.qualanix.home.presentation.view.products.ProductsView
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.refactor.data.dao.OrderDao
import br.com.qualanix.qualanix.refactor.data.manager.DataManager
import br.com.qualanix.qualanix.refactor.ui.account.activate.ActivateAccountActivity
import br.com.qualanix.qualanix.refactor.ui.login.LoginActivity
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import cards.CardsView
import carousel.CarouselView
import dispatcher.UIDispatcher
import featured.FeaturedView
import help.HelpView
import homeitems.HomeViewItem
import homeitems.HomeViewItemMapper
import homemodel.BenefitsState
import homemodel.CardState
import homemodel.HomeData
import homemodel.HomeItemState
import homemodel.PetSummary
import homemodel.ProductSelection
import homemodel.ProductState
import info.InfoView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar
import offers.OfferTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pets.PetsView
import app.cart.state.CartActions
import shortcuts.ShortcutsView

class NewHomeFragment : TabbedFragment() {

    /**
     * Screen width in pixels, set in onViewCreated. It is used both as the banner height and as
     * the width that getBreedItemSize divides into rows, so it must be set before the first
     * render.
     */
    private var viewWidth = 0
    /**
     * Cached spacing result of getBreedItemSize; zero means it has not been computed yet.
     */
    private var breedItemSize = 0

    private fun handleBannerClick(banner: HomeItemState) {
        // A few fixed banner ids get dedicated actions. Any other banner shows its message in a
        // dialog if it has one; otherwise it is tracked and its deep link is opened.
        when (banner.id) {
            "home_black_november_banner" -> showBlackNovemberDialog()
            "banner_assinatura" -> getTabNavigator().openSubscriptions(user)
            "home_gps_banner" -> startActivity(Intent(context, RequestLocationActivity::class.java))
            else ->
                if (banner.message.isNotNullOrEmpty()) {
                    val builder = AlertDialog.Builder(requireContext())
                    showMessage(builder, banner.message!!)
                } else {
                    // Tracking happens only on the deep-link path, so banners that show a message
                    // are not reported as promotion or banner clicks.
                    offerTracker.trackPromotion(banner.promotion)
                    offerTracker.trackBannerClick(banner)
                    openDeepLink(banner.deepLink)
                }
        }
    }

    private fun openDeepLink(deepLink: String?) = startActivity(DeepLinkActivity.newIntentFromString(context, deepLink))

    private fun handleCategorySelected(product: ProductState) = getTabNavigator().openProductList(product.query, product.title)

    /**
     * The section index is inverted from the flag: enabled selects section 0 and disabled selects
     * section 1.
     */
    private fun setLoadingState(visible: Boolean) = getTabNavigator().selectSection(if (visible) 0 else 1)

    private fun handleProductEvent(event: ProductSelection) = getTabNavigator().openProductList(event.query, event.title)

    private fun openPetFlow() {
        // Logged-out users go to login first, and onActivityResult continues to pet onboarding
        // after a successful login.
        if (getAccountManager().isLoggedIn()) openPetOnboarding() else openLogin()
    }

    private fun handleRefreshRequest() = getTabNavigator().refresh()

    private fun handleActionEvent(card: CardState, cardTitle: String, position: Int) {
        // Card position and section are sent with the click so analytics can tell which slot in
        // which section was tapped.
        eventTracker.trackCardClick(
            cardTitle,
            card.title,
            card.type,
            card.id,
            card.label,
            card.section,
            position
        )
        card.promotion?.let { offerTracker.trackPromotion(it) }
        // The card title doubles as the web page title.
        getTabNavigator().openWebPage(card.title, card.url)
    }

    /**
     * The result comes back through onActivityResult under REQUEST_CODE_LOGIN.
     */
    private fun openLogin() = startActivityForResult(LoginActivity.createIntent(context), REQUEST_CODE_LOGIN)

    private fun renderHomeItems(items: List<HomeViewItem>, benefitsState: BenefitsState?) {
        // Clearing first keeps a repeated Success state from stacking a second copy of every
        // section under the first.
        homeViewsContainer.removeAllViews()
        // Views are added in list order, so the order of the mapped items is the on-screen order.
        items.forEach { item ->
            when (item) {
                is HomeViewItem.BannerItem -> {
                    val bannerView = BannerView(requireContext())
                    bannerView.bind(item.banners, item.title) {
                        handleViewEvent(it)
                    }
                    // The banner receives the screen width as its height value.
                    bannerView.setViewHeight(viewWidth)
                    homeViewsContainer.addView(bannerView)
                }
                is HomeViewItem.CarouselItem -> {
                    val bannerView = CarouselView(requireContext())
                    bannerView.bind(item.items) {
                        handleViewEvent(it)
                    }
                    homeViewsContainer.addView(bannerView)
                }
                is HomeViewItem.ThirdItem -> {
                    val bannerView = ShortcutsView(requireContext())
                    bannerView.bind(item.items) {
                        handleViewEvent(it)
                    }
                    homeViewsContainer.addView(bannerView)
                }
                is HomeViewItem.BreedsItem -> {
                    val breedsView = BreedsView(requireContext())
                    // Breeds and pets share the same spacing from getBreedItemSize, so both rows
                    // line up.
                    breedsView.bind(
                        item.breeds, item.title, getTabNavigator(), getBreedItemSize()
                    ) {
                        handleViewEvent(it)
                    }
                    homeViewsContainer.addView(breedsView)
                }
                is HomeViewItem.ProductsItem -> {
                    val productsView = ProductsView(requireContext())
                    productsView.bind(item.products, productDispatcher) {
                        handleViewEvent(it)
                    }
                    homeViewsContainer.addView(productsView)
                }
                is HomeViewItem.PetsItem -> {
                    val petsView = PetsView(requireContext())
                    petsView.bind(
                        item.title, item.pets, getBreedItemSize()
                    ) {
                        handleViewEvent(it)
                    }
                    // Each render of a pets section refreshes the has_pets user property from the
                    // pets it was built with.
                    updateHasPetsTracking(item.pets)
                    homeViewsContainer.addView(petsView)
                }
                is HomeViewItem.CardsItem -> {
                    val cardsView = CardsView(requireContext())
                    cardsView.bind(item.cards) {
                        handleViewEvent(it)
                    }
                    homeViewsContainer.addView(cardsView)
                }
                is HomeViewItem.PromoItem -> {
                    val promoView = PromoView(requireContext())
                    promoView.bind(item.promo)
                    homeViewsContainer.addView(promoView)
                }
                is HomeViewItem.FeaturedItem -> {
                    val featuredView = FeaturedView(requireContext())
                    featuredView.bind(item.content)
                    homeViewsContainer.addView(featuredView)
                }
                is HomeViewItem.HelpItem -> {
                    val helpView = HelpView(requireContext())
                    helpView.bind(item.items) {
                        handleViewEvent(it)
                    }
                    homeViewsContainer.addView(helpView)
                }
                is HomeViewItem.InfoItem -> {
                    val infoView = InfoView(requireContext())
                    infoView.bind(item.info, getTabNavigator())
                    homeViewsContainer.addView(infoView)
                }
                is HomeViewItem.CouponItem -> {
                    // A null benefits state means nothing says to hide the coupon, so it is shown;
                    // otherwise the showWelcomeCoupon flag decides.
                    if (benefitsState == null || benefitsState.showWelcomeCoupon) {
                        val couponView = WelcomeCouponView(requireContext())
                        couponView.setup(item.coupon)
                        homeViewsContainer.addView(couponView)
                    }
                }
            }
        }
    }

    private fun showBlackNovemberDialog() {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_black_november)
            .setPositiveButton(R.string.understand_all_caps) { dialog, _ ->
                dismissDialog(dialog)
            }
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface) = dialog.dismiss()

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // does not end up with duplicate observers on the same LiveData.
        viewModel.homeState.observe(viewLifecycleOwner, Observer { onLoadStateChanged(it) })
        viewModel.pets.observe(viewLifecycleOwner, Observer { onItemsChanged(it) })
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { onNavigationEvent(it) })
    }

    private fun onLoadStateChanged(uiState: UiState<HomeData>) {
        when (uiState) {
            is UiState.Loading -> {
                setHomeViewsVisible(false)
                setErrorVisible(false)
                setProgressVisible(true)
            }
            is UiState.Success -> {
                // The container is filled before it is made visible, so the user never sees it
                // empty or half built.
                bindHomeState(HomeViewItemMapper.map(uiState.data), uiState.data.benefitsState)
                setErrorVisible(false)
                setProgressVisible(false)
                setHomeViewsVisible(true)
            }
            is UiState.Error -> {
                setHomeViewsVisible(false)
                setProgressVisible(false)
                setErrorVisible(true)
            }
        }
    }

    private fun onItemsChanged(items: List<PetSummary>) {
        // Pets arrive on their own LiveData and update the existing view in place instead of
        // triggering a full re-render.
        updateOffers(items)
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.OpenBoarding -> startActivity(Intent(requireContext(), BoardingActivity::class.java))
            is NavigationEvent.OpenDeepLink -> deepLinkRouter.open(requireContext(), event.url)
        }
    }

    private fun setActivateAccountVisible(visible: Boolean) {
        // The activation callback can arrive when the fragment has no view. The
        // activateAccountText getter calls requireView and would throw then, so this check skips
        // the update in that case.
        if (view?.findViewById<View>(R.id.mainAppBar) != null) {
            if (visible) {
                // The header string holds HTML markup, which is rendered with legacy mode.
                activateAccountText.text = HtmlCompat.fromHtml(resources.getString(R.string.activate_account_header), HtmlCompat.FROM_HTML_MODE_LEGACY)
                activateAccountText.isVisible = true
            } else {
                activateAccountText.isVisible = false
            }
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        progressBar.isVisible = visible
    }

    private fun setErrorVisible(visible: Boolean) {
        esvError.isVisible = visible
    }

    private fun setHomeViewsVisible(visible: Boolean) {
        homeViewsContainer.isVisible = visible
    }

    private fun updateHasPetsTracking(pets: List<PetSummary>) {
        // Passing null instead of "false" when there are no pets sends a null value for has_pets
        // rather than a false flag.
        if (pets.isNotEmpty()) analytics.track(AnalyticsEvent.UserProperty("has_pets", "true"))
        else analytics.track(AnalyticsEvent.UserProperty("has_pets", null))
    }

    private fun openPetOnboarding() = startActivity(Intent(context, PetOnboardingActivity::class.java))

    override fun getLayoutResId(): Int = R.layout.home_fragment

    override fun getTitleResId(): Int = R.string.screen_name_home

    override fun getToolbarMenuResId(): Int = 0

    fun hasOwnToolbar(): Boolean = true

    override val tab: NavigationTab = NavigationTab.HOME

    private fun updateOffers(items: List<PetSummary>) {
        // forEach visits only direct children of the container. If no PetsView has been rendered
        // yet, for example before the first Success state, the pet list is dropped.
        homeViewsContainer.forEach {
            if (it is PetsView) it.updatePets(items)
        }
    }

    override fun onTabShown() {
        // Showing the tab reloads only pets, not the whole home; the full fetch happens in
        // onViewCreated and on error retry.
        refreshHome()
        observeAccountStatus()
        resumeBanners()
    }

    override fun onTabHidden() {
        // Banners are paused while the tab is hidden and resumed in onTabShown, so they only run
        // while the tab is visible.
        pauseBanners()
    }

    private fun observeAccountStatus() {
        // A non-activated account shows the activation header, and an activated account hides it.
        dataManager.checkAccountActivated { isActivated ->
            setActivateAccountVisible(!isActivated)
        }
    }

    private fun resumeBanners() {
        // Like updateOffers, this searches only direct children, so it reaches banners only after
        // they have been rendered.
        homeViewsContainer.forEach {
            if (it is BannerView) it.resume()
        }
    }

    private fun pauseBanners() {
        homeViewsContainer.forEach {
            if (it is BannerView) it.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainAppBar.withDefaultActions().build()
        // The width must be read before any render, because banner height and breed spacing are
        // derived from it.
        viewWidth = ActivityUtils.getScreenWidth(activity)
        // Observers are registered before loadHome so they are in place when the fetch starts
        // publishing states.
        observeViewModel()
        activateAccountText.setOnClickListener {
            startActivity(ActivateAccountActivity.createIntent(context, null))
        }
        esvError.setButtonListener {
            // Retrying from the error view runs the same full fetch as the initial load.
            loadHome()
        }
        loadHome()
    }

    private fun loadHome() = viewModel.fetch()

    private fun refreshHome() = viewModel.fetchPets()

    private fun bindHomeState(items: List<HomeViewItem>, homeServiceResponseState: BenefitsState?) {
        // The benefits bar is set up again on every Success state, with the current view lifecycle
        // owner.
        benefitsBar.setup(
            parentFragmentManager,
            promoMapper,
            viewLifecycleOwner
        )
        // Orders are stored under the user id only when a user is logged in and the response
        // carries benefits data.
        if (getAccountManager().isLoggedIn() && homeServiceResponseState != null) {
            subscriberDao.saveOrders(
                homeServiceResponseState.orders,
                getAccountManager().getUserId()
            )
        }
        // A missing benefits state counts as having no active plan.
        getAccountManager().setHasActivePlan(homeServiceResponseState?.hasActivePlan ?: false)
        // The subscriber property is true only when benefits data exists and marks the user as a
        // subscriber; onDestroyView resets it to false.
        profileSubscriber.setProperty(
            "home_profile_subscriber",
            homeServiceResponseState != null && homeServiceResponseState.isSubscriber
        )
        renderHomeItems(items, homeServiceResponseState)
    }

    private fun handleViewEvent(event: HomeViewEvent) {
        // Each case maps a child-view event to a navigation, tracking or view-model call.
        when (event) {
            is HomeViewEvent.AddPetClicked -> openPetFlow()
            is HomeViewEvent.RefreshRequested -> handleRefreshRequest()
            is HomeViewEvent.ProductSelected -> handleProductEvent(event.product)
            is HomeViewEvent.BannerClicked -> handleBannerClick(event.banner)
            is HomeViewEvent.LinkClicked -> openDeepLink(event.item.deepLink)
            is HomeViewEvent.CategorySelected -> handleCategorySelected(event.category)
            is HomeViewEvent.SectionToggled -> setLoadingState(event.enabled)
            is HomeViewEvent.ItemActionClicked -> viewModel.onServiceClick(
                event.itemId,
                event.action
            )
            is HomeViewEvent.DeepLinkClicked -> openDeepLink(event.deepLink)
            is HomeViewEvent.CardClicked -> handleActionEvent(
                event.card,
                event.title,
                event.position
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled; a cancelled login leaves the user on the home
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_LOGIN -> openPetOnboarding()
            }
        }
    }

    // Widens the spacing so the breed items of a row fill the screen width.
    private fun getBreedItemSize(): Int {
        // The result is computed once and cached. If the computed spacing were zero, it would be
        // recomputed on every call.
        if (breedItemSize == 0) {
            val baseWidth = resources.getDimensionPixelSize(R.dimen.breed_item_size)
            val spaceDimension = resources.getDimensionPixelSize(R.dimen.dp_4)
            // Each item starts with the base spacing on both sides, so one slot is the base width
            // plus twice the spacing.
            breedItemSize = spaceDimension
            val viewSize = baseWidth + (breedItemSize * 2)
            // The screen must be at least one slot wide; otherwise itemsCount is zero and the next
            // line takes a remainder by zero, which throws.
            val itemsCount = viewWidth / viewSize
            val remainingSpace = viewWidth % (itemsCount * viewSize)
            // For example, with a base width of 100 and spacing of 10, a slot is 120. At 1050 px,
            // 8 items fit and 90 px remain; 90 is more than 60, so the spacing grows by
            // (90-60)/8=3 to 13. At 1080 px the remainder is 0, which is under 24, so the spacing
            // grows by 60/9=6 to 16. At 1000 px the remainder is 40, between the two limits, so
            // the spacing stays 10.
            when {
                remainingSpace > viewSize / 2 -> {
                    breedItemSize += ((remainingSpace - viewSize / 2) / itemsCount)
                }
                remainingSpace < viewSize / 5 -> {
                    breedItemSize += (viewSize / 2) / itemsCount
                }
            }
        }
        return breedItemSize
    }

    override fun onDestroyView() {
        // The property is reset when the view goes away, so it does not keep a subscriber value
        // from this screen.
        profileSubscriber.setProperty("home_profile_subscriber", false)
        super.onDestroyView()
    }

    private val dataManager: DataManager by inject()
    private val offerTracker: OfferTracker by inject()
    private val analytics: AppRouter by inject()
    private val promoMapper: CartActions by inject()
    private val productDispatcher: UIDispatcher by inject()
    private val eventTracker by inject<UIDispatcher>()
    private val deepLinkRouter by inject<DeepLinkRouter>()
    private val viewModel by viewModel<HomeViewModel>()
    private val profileSubscriber by inject<AnalyticsTracker>()
    private val subscriberDao by inject<OrderDao>()

    /**
     * Each view getter looks its view up again on every access through requireView, which throws
     * if it is read when the fragment has no view.
     */
    private val mainAppBar: QualaNixMainAppBar get() = requireView().findViewById(R.id.mainAppBar)
    private val activateAccountText: TextView get() = requireView().findViewById(R.id.activateAccountText)
    private val progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
    private val esvError: ErrorSimpleView get() = requireView().findViewById(R.id.esvError)
    private val homeViewsContainer: LinearLayout get() = requireView().findViewById(R.id.homeViewsContainer)
    private val benefitsBar: BenefitsBarView get() = requireView().findViewById(R.id.benefitsBar)

    companion object {
        // Request code for the login started from the pet flow, matched in onActivityResult.
        private const val REQUEST_CODE_LOGIN = 132
    }
}
