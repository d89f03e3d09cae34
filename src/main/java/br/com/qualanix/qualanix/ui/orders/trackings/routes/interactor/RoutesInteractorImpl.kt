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
  private var origin: LatLng? = null
  private var destination: LatLng? = null
  private var courierLocation: LatLng? = null
  private var initialCourier: LatLng? = null
  private var trackingId: String? = null
  /**
   * Default delay in milliseconds, replaced by updateIn from the first unfinished response.
   */
  private var pollDelay: Long = 5000
  private var firstLoad = true
  private val handler = Handler()

  private val pollTask = object : Runnable {
    override fun run() {
      fetchTrackings(trackingId)
      // The task reschedules itself after each fetch, so it repeats until removeCallbacks runs in
      // stop() or on a finished response.
      handler.postDelayed(this, pollDelay)
    }
  }

  /**
   * Transforms `RoutesResponse` to `RoutesViewModel`.
   */
  private fun toViewModel(trackingResponse: RoutesResponse): RoutesViewModel {
    val points = trackingResponse.pointsResponse

    // A missing point list becomes empty rather than null.
    val points2: List<RoutesPointsViewModel> = points?.map { t ->
      RoutesPointsViewModel
          .Builder()
          .setLat(t.lat)
          .setLng(t.lng)
          .setType(t.type)
          .build()
    } ?: listOf()

    return RoutesViewModel
        .Builder()
        .setUpdateIn(trackingResponse.updateIn)
        .setFinished(trackingResponse.finished ?: false)
        .setSubtitle(trackingResponse.subtitle)
        .setTitle(trackingResponse.title)
        .setPoints(points2)
        .build()
  }

  override fun stop() {
    worker.cancel()
    handler.removeCallbacks(pollTask)
  }

  override fun onFetchError() {
    presenter.handleFetchError()
  }

  override fun fetchTrackings(trackingId: String?) {
    if (trackingId != null) {

      // Stored so that pollTask fetches the same tracking again.
      this.trackingId = trackingId

      worker.fetchTrackings(
          trackingId = trackingId,
          onSuccess = { trackingResponse ->

            val t1: RoutesViewModel = toViewModel(trackingResponse)

            val points = t1.points

            if (points != null) {
                  //Tentando econtrar a posição de cada ponto no array.
              val c: RoutesPointsViewModel? = points.find { p -> p?.type == "origin" }
              val d: RoutesPointsViewModel? = points.find { p -> p?.type == "destination" }
              val e: RoutesPointsViewModel? = points.find { p -> p?.type == "courier" }

              // Origin and destination are set once. Later responses never replace them.
              if (origin == null
                  && c != null
                  && c.lat != null
                  && c.lng != null
              ) {
                origin = LatLng(c.lat, c.lng)
                presenter.showOrigin(origin!!)
              }

              if (destination == null
                  && d != null
                  && d.lat != null
                  && d.lng != null
              ) {
                destination = LatLng(d.lat, d.lng)
                presenter.showDestination(destination!!)
              }

              if (e != null) {
                if (e.lat != null && e.lng != null) {
                  // The first courier position only shows the marker. Later positions move it, and
                  // courierLocation always keeps the latest one.
                  if (courierLocation == null) {
                    initialCourier = LatLng(e.lat, e.lng)
                    presenter.showCourier(LatLng(e.lat, e.lng))
                  }
                  else if (courierLocation?.latitude != e.lat
                      || courierLocation?.longitude != e.lng
                  ) {
                    courierLocation = LatLng(e.lat, e.lng)
                    presenter.moveCourier(courierLocation)
                  }

                  courierLocation = LatLng(e.lat, e.lng)
                }
              } else {
                // With no courier point, the view is framed on origin and destination instead.
                if (origin != null && destination != null) {
                  presenter.focusOnPoints(origin!!, destination!!)
                }
              }
            }

            if (origin != null && destination != null) {
              presenter.showRoute(origin!!, destination!!)
            }

            presenter.showHeader(
                title = t1.title,
                subtitle = t1.subtitle
            )

            if (!t1.finished && firstLoad) {
              // Polling starts only from the first unfinished response, so later responses never
              // post a second pollTask chain.
              firstLoad = false
              var updateIn = t1.updateIn

              if (updateIn != null) {
                // updateIn is in seconds and the handler takes milliseconds, so 30 becomes 30000.
                pollDelay = updateIn.toLong() * 1000
              }
              handler.post(pollTask)
            }

            if (t1.finished) {
              // A finished tracking stops any pending poll.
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
