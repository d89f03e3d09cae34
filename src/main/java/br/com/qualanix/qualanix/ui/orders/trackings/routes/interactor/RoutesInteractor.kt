/*
 * Declares the routes screen's tracking fetch, its error path and stop.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.interactor

interface RoutesInteractor {

    fun fetchTrackings(trackingId: String?)

    fun onFetchError()

    fun stop()
}
