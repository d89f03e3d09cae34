package repository

import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model.RoutesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * A delivery's tracking: origin, destination and courier points. The path is ours; the tree
 * doesn't give it.
 */
interface RoutesRepository {

    @GET("trackings/{trackingId}/routes")
    fun fetchTrackings(@Path("trackingId") trackingId: String): Call<RoutesResponse>
}
