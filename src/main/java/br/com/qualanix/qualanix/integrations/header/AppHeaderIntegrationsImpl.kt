/*
 * Implements the app header's integrations by delegating. Tracking goes to AppTracker, search
 * opens the Flutter search activity, and main and cart go through AgendaRepository. The cart badge
 * is fed from CartManager's quantity stream, but only while the given lifecycle is between resume
 * and stop.
 */
package br.com.qualanix.qualanix.integrations.header

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cart.CartManager
import br.com.qualanix.base.ui.header.AppHeader
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import po.b_2
import tracking.AppTracker
import appheader.AppHeaderIntegrations
import tabs.AgendaRepository

class AppHeaderIntegrationsImpl(
    private val tabsNavigator: AgendaRepository,
    private val cartManager: CartManager,
    private val tracker: AppTracker
) : AppHeaderIntegrations {

    override fun trackItemClick(item: String, screenName: String) {
        tracker.trackItemClick(item, screenName)
    }

    override fun trackScreenView(screenName: String) {
        tracker.trackScreenView(screenName)
    }

    override fun openSearch(context: Context) {
        val searchIntent = SearchFlutterActivity.createIntent(context)
        context.startActivity(searchIntent)
    }

    override fun trackStatus(status: String, screenName: String) {
        tracker.trackStatus(status, screenName)
    }

    override fun handleCartQuantity(lifecycle: Lifecycle, header: AppHeader) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Each handleCartQuantity call creates its own observer, so each call owns a separate
            // subscription.
            var disposable: b_2? = null

            override fun onResume(owner: LifecycleOwner) {
                // Any earlier subscription is disposed first, so resuming again never leaves two
                // subscriptions updating the same header.
                disposable?.dispose()
                disposable = cartManager.observeQuantity().h { quantity -> header.updateCartQuantity(quantity) }
            }

            override fun onStop(owner: LifecycleOwner) {
                // The reference is kept after disposal. The next onResume disposes it again, which
                // is harmless, and then subscribes anew.
                disposable?.dispose()
            }
        })
    }

    override fun openMain(context: Context) {
        tabsNavigator.openMain()
    }

    fun openCart(context: Context) {
        tabsNavigator.openCart()
    }
}
