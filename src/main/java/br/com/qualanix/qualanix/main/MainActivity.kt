/*
 * Hosts the bottom-navigation screen. It builds the tabs through the injected fragment factory,
 * tracks user tab taps, and shows cart status snackbars while the activity is started. Deep-link
 * extras on the launch intent and on later intents either route to a fragment or add products to
 * the cart. Fragments routed in, from deep links or from the navigation router's fragmentResult
 * stream, are matched to a tab and selected through selectBottomNavItem, which raises
 * suppressNavCallback so that programmatic selections are not tracked as taps.
 */
package br.com.qualanix.qualanix.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import br.com.qualanix.deeplink.dispatchToFragment
import br.com.qualanix.navigation.bottom_nav.BottomNavActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.discount_club.DiscountClubFlutterFragment
import br.com.qualanix.qualanix.flutter.health.HealthHomeFlutterFragment
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.legacy.cart.presentation.SnackbarPresenter
import br.com.qualanix.qualanix.repet.RepetHubFragment
import br.com.qualanix.qualanix.utils.PushTokenRegistrar
import app.favorites2.FavoritesFragment
import app.cart.state.CartActions
import app.config.RemoteConfigService
import app.navigation.NavigationRouter
import app.ui.binding.MainNavigationBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import bundle.BundleBuilder
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import io.reactivex.disposables.CompositeDisposable

class MainActivity : BottomNavActivity() {

    private val startupController: RemoteConfigService by inject()
    private val navigationViewModel: NavigationRouter by inject()
    private val cartManager: CartActions by inject()

    /**
     * Cleared in onStop and refilled in onStart, so the cart-state subscription only lives while
     * the activity is started.
     */
    private val subscriptions = CompositeDisposable()
    private var cartPresenter: SnackbarPresenter? = null
    private val bottomNavAnalytics: BottomNavAnalytics by inject()

    /**
     * The binding is created on first access, from the main thread in onCreate, so no lazy locking
     * is used.
     */
    private val binding: MainNavigationBinding by lazy(LazyThreadSafetyMode.NONE) {
        MainNavigationBinding.inflate(layoutInflater)
    }

    // Guard flag: suppresses tab tracking while WE are setting the selection.
    // All selectedItemId writes must go through selectBottomNavItem().
    private var suppressNavCallback = false

    // --- Deep Links

    private fun resolveSubDomainFromDeepLink(intent: Intent) {
        try {
            val host = intent.getStringExtra("deeplink_sub_host_dispatcher")
            val uri = intent.getStringExtra("deeplink_dispatcher_uri")

            // Both extras are required; if either is missing, no sub-domain dispatch happens.
            if (host == null || uri == null) return

            // dispatchToFragment resolves the host and URI to a fragment and passes it to the
            // callback, which selects the matching tab or adds it as a non-tab fragment.
            dispatchToFragment(host, Uri.parse(uri)) { fragment ->
                handleNewNavigation(fragment)
            }

        } catch (e: Exception) {
            Log.e("DEEPLINK_RESOLVER", e.message ?: "")
        }
    }

    private fun handleAddProductDeepLink(intent: Intent) {
        try {
            val extras = intent.extras
            // Intents without extras carry no product deep link.
            if (extras == null) return

            (extras.getSerializable("DEEPLINK_ADD_PRODUCT_ON_CART") as? Map<String, Int>)?.let { product ->
                val isSubscribe = extras.getBoolean("DEEPLINK_SUBSCRIBE_DISCOUNT_CLUB")
                val origin = extras.getString("DEEPLINK_DISCOUNT_CLUB_ORIGIN")
                // The cast only passes for a Map, so a product extra of any other type is skipped
                // without touching the cart.
                cartManager.addMultipleItems(product, isSubscribe, origin)
            }
        } catch (e: Exception) {
            Log.e("DEEPLINK_ADD_PRODUCT", e.message ?: "")
        }
    }

    // --- Navigation & Routing

    private fun handleNewNavigation(fragment: Fragment) {
        selectTabForFragment(fragment)
    }

    private fun handleNewIntent(intent: Intent) {
        resolveSubDomainFromDeepLink(intent)
        handleAddProductDeepLink(intent)
    }

    // --- Configuration & Utils

    private fun configureUtils() {
        PushTokenRegistrar.register(this)
    }

    /**
     * Single entry point for all programmatic [BottomNavigationView.selectedItemId] writes.
     * Wraps the assignment with [suppressNavCallback] so no analytics event is fired
     * for system-initiated selections.
     */
    private fun selectBottomNavItem(menuId: Int) {
        // The flag is raised before the write, because the write can invoke titleListener
        // synchronously, and the listener must see the flag to skip analytics. It is lowered once
        // the selection has settled.
        suppressNavCallback = true
        if (binding.bottomNavigation.selectedItemId != menuId) {
            binding.bottomNavigation.selectedItemId = menuId
        }
        binding.bottomNavigation.selectedItemId = menuId
        suppressNavCallback = false
    }

    // --- Cart presenter

    private fun setupCartPresenter() {
        // A new presenter is built on every onStart and dismissed in onStop, anchored to the
        // bottom bar so snackbars sit above it.
        cartPresenter = SnackbarPresenter(
            snackBarAnchorView = binding.bottomNavigation, //TODO Verificar se esse anchor está correto
            listener = navigationViewModel
        )
        subscriptions.add(
            cartManager.getCartStates().subscribe { viewState ->
                cartPresenter?.showStatus(viewState)
            })
    }

    // --- Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState stops the framework from restoring previous
        // fragments. setup always builds the tabs fresh.
        super.onCreate(null)
        setContentView(binding.root)
        // setup builds the tabs from BottomNavFragmentFactory; the title listener and deep-link
        // handling below rely on the bottom navigation already being wired.
        setup(binding.bottomNavigation, get<BottomNavFragmentFactory>())
        setupTabListener()
        configureUtils()
        observeNavigation()
        cartManager.refreshCart()
        // The launch intent goes through the same deep-link path that onNewIntent uses for later
        // intents.
        handleNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Together with onCreate(null), handing super a freshly built bundle instead of outState
        // keeps framework fragment state out of the saved state.
        super.onSaveInstanceState(BundleBuilder.build())
    }

    override fun onStart() {
        super.onStart()
        setupCartPresenter()
        startupController.fetch()
    }

    override fun onStop() {
        // clear() disposes the subscription but leaves the container usable, so onStart can add a
        // new one.
        subscriptions.clear()
        cartPresenter?.dismiss()
        super.onStop()
    }

    // --- Tracking & Analytics

    private fun setupTabListener() {
        // Only user-driven selections reach analytics; selections made through selectBottomNavItem
        // arrive while suppressNavCallback is true and are dropped.
        titleListener = { label ->
            if (!suppressNavCallback) {
                bottomNavAnalytics.trackTabSelection(label)
            }
        }
    }

    // --- Tab Selection Logic

    /**
     * Selects the bottom nav tab that corresponds to [fragment], or falls back to
     * [bottomNavAdd] for non-tab fragments.
     */
    private fun selectTabForFragment(fragment: Fragment) {
        // For example, a RepetHubFragment selects R.id.nav_repet. Any fragment type not listed is
        // handed to bottomNavAdd instead of switching tabs.
        when (fragment) {
            is HomeFlutterFragment -> selectBottomNavItem(R.id.nav_home)
            is DiscountClubFlutterFragment -> selectBottomNavItem(R.id.nav_discount_club)
            is HealthHomeFlutterFragment -> selectBottomNavItem(R.id.nav_health)
            is RepetHubFragment -> selectBottomNavItem(R.id.nav_repet)
            is FavoritesFragment -> selectBottomNavItem(R.id.nav_favorites)
            else -> bottomNavAdd(fragment)
        }
    }

    // --- Observation

    private fun observeNavigation() {
        // Observing with this ties delivery to the activity lifecycle. consume lets each
        // navigation event be handled once.
        navigationViewModel.fragmentResult.observe(this) { event ->
            // A finishing host leaves the screen to the host that follows it.
            if (!isFinishing) event.consume(::handleNewNavigation)
        }
    }
}
