/*
 * Fetches a delivery tracking by id through callbacks, with cancel to stop it.
 */
package worker

import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model.RoutesResponse

interface TrackingWorker {

    fun fetchTrackings(trackingId: String, onSuccess: (RoutesResponse) -> Unit, onError: (Throwable) -> Unit)

    fun cancel()
}
