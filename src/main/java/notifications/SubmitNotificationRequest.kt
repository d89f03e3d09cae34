/*
 * Sends a PreferencesUpdateRequest through OrdersApi.submitRequest and returns the
 * PreferenceCategoriesResponse Single it produces.
 */
package notifications

import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import app.orders.api.OrdersApi

class SubmitNotificationRequest(private val repository: OrdersApi) :
    SingleFactory<PreferenceCategoriesResponse, SubmitNotificationRequest.Params> {
    /**
     * Wraps the request so it fits the single-parameter SingleFactory contract.
     */
    data class Params(val request: PreferencesUpdateRequest)

    /**
     * The request object is passed as is, and observeOnMainThread is applied to the resulting
     * Single.
     */
    override fun create(param: Params): Single<PreferenceCategoriesResponse> =
        repository.submitRequest(param.request).observeOnMainThread()
}
