/*
 * Declares what the routes screen shows on its map: the status text, the origin, destination and
 * courier positions, the route between them and the camera bounds.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation

import br.com.qualanix.qualanix.ui.base.BaseView
import com.google.android.gms.maps.model.LatLng

interface RoutesView : BaseView {

    fun showStatus(title: String?, subtitle: String?)

    fun showOrigin(origin: LatLng)

    fun showDestination(destination: LatLng)

    fun showCourier(courier: LatLng)

    /**
     * Unlike showCourier, this takes a position that can be null.
     */
    fun moveCourier(courier: LatLng?)

    fun drawRoute(origin: LatLng, destination: LatLng)

    fun fitBounds(origin: LatLng?, destination: LatLng?)

    fun setFitBoundsAction(origin: LatLng?, destination: LatLng?)

    fun reloadRoute()

    fun navigateToBoarding()
}
