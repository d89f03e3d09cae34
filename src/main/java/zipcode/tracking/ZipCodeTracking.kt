/*
 * Implements PageCallbacks by forwarding each callback to analytics. showError sends the url to
 * ProductAnalytics. The other three callbacks go to a ZipCodeFilterTracker built from the
 * CheckoutAnalytics. The mapping does not follow the method names: hideLoading records a filter
 * edit and showAction a filter update.
 */
package zipcode.tracking

import app.analytics.CheckoutAnalytics
import app.analytics.ProductAnalytics
import app.filter.ZipCodeFilterModel
import br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode.ZipCodeFilterTracker
import presentation.PageCallbacks

class ZipCodeTracking(
    analyticsManager: CheckoutAnalytics,
    private val firebaseAnalyticsManager: ProductAnalytics
    ): PageCallbacks {

    /**
     * analyticsManager is used only here, so it is not kept as a property; one tracker serves
     * every callback of this instance.
     */
    private val zipCodeNavigator = ZipCodeFilterTracker(analyticsManager)

    override fun showError(url: String) {
        firebaseAnalyticsManager.trackNavigationFilter(url)
    }

    override fun hideLoading() {
        zipCodeNavigator.onFilterEdited()
    }

    override fun showAction(zipCodeFilter: ZipCodeFilterModel) {
        zipCodeNavigator.onFilterUpdated(zipCodeFilter)
    }

    override fun setEnabled(enabled: Boolean) {
        zipCodeNavigator.setActive(enabled)
    }

}
