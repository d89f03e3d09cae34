package service

import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models.DeliveryDateRequest
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models.DeliveryDatesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A Repet delivery's dates, on the duck host, for the signed-in customer (the session headers name
 * them): the dates it may move to, and its move. The paths are ours (the backend is outside the tree).
 */
interface DeliveryService {

    @GET("deliveries/{deliveryId}/dates")
    suspend fun getDeliveryDates(@Path("deliveryId") deliveryId: String): DeliveryDatesResponse

    @PUT("deliveries/{deliveryId}/date")
    suspend fun updateDeliveryDate(@Body deliveryDatesRequest: DeliveryDateRequest, @Path("deliveryId") deliveryId: String)
}
