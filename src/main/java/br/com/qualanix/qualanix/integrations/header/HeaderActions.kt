/*
 * Implements the header integration: it forwards click, screen and status events to a
 * HeaderTracker, launches the search activity, sends cart opening through the navigation router,
 * and ties the header's cart badge to the cart's item-count stream. The badge subscription lives
 * inside a Lifecycle observer, so it is created on each resume and disposed on stop.
 */
package br.com.qualanix.qualanix.integrations.header

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import br.com.qualanix.base.ui.header.AppHeader
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import app.cart.state.CartActions
import io.reactivex.disposables.Disposable
import header.HeaderIntegrations
import app.navigation.NavigationRouter
import tracking.HeaderTracker

class HeaderActions(
    private val tabsNavigator: NavigationRouter,
    private val cartManager: CartActions,
    private val tracker: HeaderTracker
) : HeaderIntegrations {
    override fun trackClick(item: String, screenName: String) {
        tracker.trackItemClick(item, screenName)
    }

    override fun trackScreen(screenName: String) {
        tracker.trackSearchClick(screenName)
    }

    override fun openSearch(context: Context) {
        context.startActivity(SearchFlutterActivity.createIntent(context))
    }

    override fun trackCepEvent(status: String, screenName: String) {
        tracker.trackStatusView(status, screenName)
    }

    override fun bindCartBadge(lifecycle: Lifecycle, header: AppHeader) {
        // Keeps the header's cart badge in sync with the cart while the screen is resumed
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Holds the current cart-count subscription, shared by onResume and onStop; it stays
            // null until the first resume.
            var disposable: Disposable? = null

            private fun updateCartCount(header: AppHeader, count: Int?) {
                header.setCartCount(count!!)
            }

            override fun onResume(owner: LifecycleOwner) {
                // Each resume disposes of the stored handle before replacing it; onStop disposes
                // the handle stored last.
                disposable?.dispose()
                disposable =
                    cartManager.getItemCount().subscribe { header.let { h -> updateCartCount(h, it) } }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Disposes without clearing the field; the next onResume disposes the same handle
                // again before it subscribes, and disposing an already disposed handle has no
                // effect.
                disposable?.dispose()
            }
        })
    }

    override fun openCart(context: Context) {
        // Navigates through the router and never reads the context; showCart below takes the same
        // path.
        tabsNavigator.toCart()
    }

    fun showCart(context: Context) {
        tabsNavigator.toCart()
    }

}
