package presenter

import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.RoutesView
import com.google.android.gms.maps.model.LatLng

/**
 * Hands what RoutesInteractorImpl works out from each tracking response on to the map screen.
 */
class RoutesPresenter(private val view: RoutesView) {

    fun showOrigin(origin: LatLng) = view.showOrigin(origin)

    fun showDestination(destination: LatLng) = view.showDestination(destination)

    fun showCourier(courier: LatLng) = view.showCourier(courier)

    fun moveCourier(courier: LatLng?) = view.moveCourier(courier)

    fun focusOnPoints(origin: LatLng, destination: LatLng) = view.fitBounds(origin, destination)

    /**
     * Draws the route and lets the location button frame it again.
     */
    fun showRoute(origin: LatLng, destination: LatLng) {
        view.drawRoute(origin, destination)
        view.setFitBoundsAction(origin, destination)
    }

    fun showHeader(title: String?, subtitle: String?) = view.showStatus(title, subtitle)

    /**
     * A failed fetch offers a retry, which fetches the same delivery again.
     */
    fun showError() = view.showGenericError(object : ErrorAction.RetryCallback() {
        override fun onRetry() = view.reloadRoute()
    })

    fun handleFetchError() = view.navigateToBoarding()
}
