/*
 * Drives a live tracking screen. Each fetch asks the worker for a tracking by id, maps the
 * response into a view model and pushes map and header updates to the presenter. Origin and
 * destination are shown once and then cached. The courier is shown at its first position and
 * afterwards moved only when its coordinates change. The first unfinished response starts a
 * Handler loop that refetches the stored id every pollDelay ms; a finished response or stop()
 * removes it.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.interactor

import android.os.Handler
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model.RoutesPointsViewModel
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model.RoutesResponse
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model.RoutesViewModel
import com.google.android.gms.maps.model.LatLng
import presenter.RoutesPresenter
import worker.TrackingWorker

class RoutesInteractorImpl(
  private val presenter: RoutesPresenter,
  private val userManager: UserManager,
  private val worker: TrackingWorker
) : RoutesInteractor {
  /**
   * Once set, later points of the same type are ignored, so each end is shown only once.
   */
  private var origin: LatLng? = null
  private var destination: LatLng? = null
  /**
   * The last courier position seen, compared on each fetch to choose between showCourier and
   * moveCourier.
   */
  private var courierLocation: LatLng? = null
  private var initialCourier: LatLng? = null
  private var trackingId: String? = null
  /**
   * Milliseconds between polls. It stays 5000 unless the first unfinished response gives updateIn
   * in seconds.
   */
  private var pollDelay: Long = 5000
  /**
   * Ensures the poll loop is started at most once, on the first unfinished response.
   */
  private var firstLoad = true
  private val handler = Handler()

  /**
   * Refetches the last stored id and reschedules itself, so it repeats until its callbacks are
   * removed.
   */
  private val pollTask = object : Runnable {
    override fun run() {
      fetchTrackings(trackingId)
      handler.postDelayed(this, pollDelay)
    }
  }

  /**
   * Transforms `RoutesResponse` to `RoutesViewModel`.
   */
  private fun toViewModel(trackingResponse: RoutesResponse): RoutesViewModel {
    val points = trackingResponse.pointsResponse

    // Missing points become an empty list, so the type lookups later simply find nothing.
    val pointModels: List<RoutesPointsViewModel> = points?.map { t ->
      RoutesPointsViewModel
          .Builder()
          .setLat(t.lat)
          .setLng(t.lng)
          .setType(t.type)
          .build()
    } ?: listOf()

    // A null finished flag counts as not finished, which lets polling start.
    return RoutesViewModel
        .Builder()
        .setUpdateIn(trackingResponse.updateIn)
        .setFinished(trackingResponse.finished ?: false)
        .setSubtitle(trackingResponse.subtitle)
        .setTitle(trackingResponse.title)
        .setPoints(pointModels)
        .build()
  }

  /**
   * Cancels the worker's request and drops any pending poll, ending the loop.
   */
  override fun stop() {
    worker.cancel()
    handler.removeCallbacks(pollTask)
  }

  override fun onFetchError() {
    presenter.handleFetchError()
  }

  override fun fetchTrackings(trackingId: String?) {
    // A null id does nothing, leaving the stored id and any running loop unchanged.
    if (trackingId != null) {

      this.trackingId = trackingId

      worker.fetchTrackings(
          trackingId = trackingId,
          onSuccess = { trackingResponse ->

            val routes: RoutesViewModel = toViewModel(trackingResponse)

            val points = routes.points

            if (points != null) {
                  //Tentando econtrar a posição de cada ponto no array.
              val originPoint: RoutesPointsViewModel? = points.find { p -> p?.type == "origin" }
              val destinationPoint: RoutesPointsViewModel? = points.find { p -> p?.type == "destination" }
              val courierPoint: RoutesPointsViewModel? = points.find { p -> p?.type == "courier" }

              // find takes the first point of each type, so later duplicates of that type are
              // ignored.
              if (origin == null
                  && originPoint != null
                  && originPoint.lat != null
                  && originPoint.lng != null
              ) {
                origin = LatLng(originPoint.lat, originPoint.lng)
                presenter.showOrigin(origin!!)
              }

              if (destination == null
                  && destinationPoint != null
                  && destinationPoint.lat != null
                  && destinationPoint.lng != null
              ) {
                destination = LatLng(destinationPoint.lat, destinationPoint.lng)
                presenter.showDestination(destination!!)
              }

              if (courierPoint != null) {
                if (courierPoint.lat != null && courierPoint.lng != null) {
                  // On the first courier point, it is shown in place and kept as initialCourier.
                  // The assignment below records it, so later fetches compare against it.
                  if (courierLocation == null) {
                    initialCourier = LatLng(courierPoint.lat, courierPoint.lng)
                    presenter.showCourier(LatLng(courierPoint.lat, courierPoint.lng))
                  }
                  else if (courierLocation?.latitude != courierPoint.lat
                      || courierLocation?.longitude != courierPoint.lng
                  ) {
                    courierLocation = LatLng(courierPoint.lat, courierPoint.lng)
                    presenter.moveCourier(courierLocation)
                  }

                  courierLocation = LatLng(courierPoint.lat, courierPoint.lng)
                }
              } else {
                // When there is no courier point, the map is framed on origin and destination once
                // both are cached.
                if (origin != null && destination != null) {
                  presenter.focusOnPoints(origin!!, destination!!)
                }
              }
            }

            if (origin != null && destination != null) {
              // Redrawn on every successful fetch once both ends are known.
              presenter.showRoute(origin!!, destination!!)
            }

            presenter.showHeader(
                title = routes.title,
                subtitle = routes.subtitle
            )

            if (!routes.finished && firstLoad) {
              firstLoad = false
              var updateIn = routes.updateIn

              if (updateIn != null) {
                // updateIn is in seconds, so a value of 10 gives a pollDelay of 10000 ms.
                pollDelay = updateIn.toLong() * 1000
              }
              // post runs pollTask right away, so a second fetch follows at once, then one every
              // pollDelay.
              handler.post(pollTask)
            }

            if (routes.finished) {
              // A finished tracking removes any pending poll, so no further fetch is scheduled.
              handler.removeCallbacks(pollTask)
            }
          },

          onError = {
            presenter.showError()
          }
      )
    }
  }
}
