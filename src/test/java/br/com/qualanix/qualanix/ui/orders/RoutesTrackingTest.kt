package br.com.qualanix.qualanix.ui.orders

import android.os.Looper
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction
import br.com.qualanix.qualanix.ui.orders.trackings.routes.interactor.RoutesInteractorImpl
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.RoutesView
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presenter.RoutesPresenter
import repository.RoutesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import worker.RoutesWorker
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

@RunWith(RobolectricTestRunner::class)
class RoutesTrackingTest {

    /** Answers GET trackings/{id}/routes with the next queued status and body. */
    private val answers = ConcurrentLinkedQueue<Pair<Int, String>>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/trackings/D1/routes") { exchange ->
            val (status, body) = answers.poll() ?: (500 to "")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        start()
    }
    private val calls = mutableListOf<String>()
    private val view = RecordingView(calls) { interactor.fetchTrackings("D1") }
    private val interactor: RoutesInteractorImpl = RoutesInteractorImpl(
        RoutesPresenter(view),
        GlobalContext.get().get<UserManager>(),
        RoutesWorker(
            Retrofit.Builder().baseUrl("http://localhost:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(RoutesRepository::class.java)
        )
    )

    @After
    fun stop() {
        interactor.stop()
        server.stop(0)
    }

    @Test
    fun trackingShowsThePointsAndHeaderThenPollsAndMovesTheCourier() {
        answers.add(200 to routes(courierLat = -23.55))
        answers.add(200 to routes(courierLat = -23.56, courierLng = -46.66))

        interactor.fetchTrackings("D1")
        awaitCalls(7)

        assertEquals(
            listOf(
                "origin -23.5,-46.6", "destination -23.6,-46.7", "courier -23.55,-46.65",
                "route -23.5,-46.6 -> -23.6,-46.7", "fitAction", "status A caminho / Chega hoje", "courier moved to -23.56,-46.66"
            ),
            calls.distinct()
        )
    }

    @Test
    fun aFailedFetchOffersARetryThatFetchesTheSameDeliveryAgain() {
        answers.add(500 to "")
        answers.add(200 to routes(courierLat = -23.55, finished = true))

        interactor.fetchTrackings("D1")
        awaitCalls(1)
        assertEquals("error", calls[0])

        view.retry!!.onRetry()
        awaitCalls(8)
        assertEquals(listOf("error", "reload", "origin -23.5,-46.6", "destination -23.6,-46.7", "courier -23.55,-46.65"), calls.take(5))
    }

    private fun awaitCalls(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (calls.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun routes(courierLat: Double, courierLng: Double = -46.65, finished: Boolean = false) = """
        {"update_in": 1, "finished": $finished, "title": "A caminho", "subtitle": "Chega hoje", "points": [
          {"type": "origin", "lat": -23.5, "lng": -46.6},
          {"type": "destination", "lat": -23.6, "lng": -46.7},
          {"type": "courier", "lat": $courierLat, "lng": $courierLng}]}
    """.trimIndent()

    private class RecordingView(val calls: MutableList<String>, val reload: () -> Unit) : RoutesView {
        var retry: ErrorAction? = null
        private fun LatLng.text() = "$latitude,$longitude"
        override fun showStatus(title: String?, subtitle: String?) { calls += "status $title / $subtitle" }
        override fun showOrigin(origin: LatLng) { calls += "origin ${origin.text()}" }
        override fun showDestination(destination: LatLng) { calls += "destination ${destination.text()}" }
        override fun showCourier(courier: LatLng) { calls += "courier ${courier.text()}" }
        override fun moveCourier(courier: LatLng?) { calls += "courier moved to ${courier?.text()}" }
        override fun drawRoute(origin: LatLng, destination: LatLng) { calls += "route ${origin.text()} -> ${destination.text()}" }
        override fun fitBounds(origin: LatLng?, destination: LatLng?) { calls += "fit" }
        override fun setFitBoundsAction(origin: LatLng?, destination: LatLng?) { calls += "fitAction" }
        override fun reloadRoute() { calls += "reload"; reload() }
        override fun navigateToBoarding() { calls += "boarding" }
        override fun showGenericError(errorAction: ErrorAction) { calls += "error"; retry = errorAction }
        override fun showRetry(action: ErrorAction) = Unit
        override fun hideErrorView() = Unit
        override fun showProgress() = Unit
        override fun hideProgress() = Unit
        override fun showErrorView(titleId: Int, subTitleId: Int, errorAction: ErrorAction) = Unit
        override fun showErrorDialog(messageResId: Int, executeCallback: ErrorAction) = Unit
        override fun hideRetry() = Unit
    }
}
