/*
 * Turns the repository's Retrofit calls for one order into callbacks on the main looper. Each call
 * goes through run, which records it in calls until its answer is delivered. reload can then
 * cancel every call still in the list and discard answers already posted.
 */
package workers

import android.os.Handler
import android.os.Looper
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.DuplicateOrderResponse
import repository.OrdersRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the order calls of the detail screen and answers on the main thread.
 */
class OrdersDetailWorker(private val repository: OrdersRepository) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val calls = mutableListOf<Call<*>>()

    fun fetchOrder(orderNumber: String, onSuccess: (OrderModel) -> Unit, onError: (Throwable) -> Unit) =
        run(repository.fetchOrder(orderNumber), onSuccess, onError)

    fun cancelOrder(orderNumber: String, onSuccess: (DuplicateOrderResponse) -> Unit, onError: (Throwable) -> Unit) =
        run(repository.cancelOrder(orderNumber), onSuccess, onError)

    fun approveOrder(orderNumber: String, onSuccess: (DuplicateOrderResponse) -> Unit, onError: (Throwable) -> Unit) =
        run(repository.approveOrder(orderNumber), onSuccess, onError)

    /**
     * Cancels the calls still running, so none answers a screen that is gone.
     */
    fun reload() {
        calls.forEach { it.cancel() }
        calls.clear()
        // Answers already posted to the main looper are removed as well, so no callback from
        // before reload runs after it.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun <T> run(call: Call<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        calls += call
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                mainHandler.post {
                    // The call leaves the list only when its answer actually runs, inside the
                    // posted block.
                    calls -= call
                    // A non-2xx code or an empty body becomes onError; a 404 gives
                    // IllegalStateException("HTTP 404").
                    if (response.isSuccessful && body != null) onSuccess(body)
                    else onError(IllegalStateException("HTTP ${response.code()}"))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A failure from reload's cancel is dropped without calling onError.
                if (!call.isCanceled) mainHandler.post { calls -= call; onError(t) }
            }
        })
    }
}
