/*
 * Sends the Retrofit call from RoutesRepository and delivers its outcome to the callbacks on the
 * main looper. The latest call is kept so that cancel can stop it and also drop any answer already
 * posted but not yet run.
 */
package worker

import android.os.Handler
import android.os.Looper
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model.RoutesResponse
import repository.RoutesRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches a delivery's tracking through RoutesRepository and answers on the main thread.
 */
class RoutesWorker(private val repository: RoutesRepository) : TrackingWorker {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var call: Call<RoutesResponse>? = null

    override fun fetchTrackings(trackingId: String, onSuccess: (RoutesResponse) -> Unit, onError: (Throwable) -> Unit) {
        // A new fetch overwrites the stored call, so cancel reaches only the newest one.
        call = repository.fetchTrackings(trackingId).apply {
            enqueue(object : Callback<RoutesResponse> {
                override fun onResponse(call: Call<RoutesResponse>, response: Response<RoutesResponse>) {
                    val body = response.body()
                    mainHandler.post {
                        // A 2xx response with a null body also goes to onError; a 204, for
                        // example, gives IllegalStateException("HTTP 204").
                        if (response.isSuccessful && body != null) onSuccess(body)
                        else onError(IllegalStateException("HTTP ${response.code()}"))
                    }
                }

                override fun onFailure(call: Call<RoutesResponse>, t: Throwable) {
                    // A failure caused by cancel is not reported, so a canceled fetch calls
                    // neither callback.
                    if (!call.isCanceled) mainHandler.post { onError(t) }
                }
            })
        }
    }

    override fun cancel() {
        call?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
