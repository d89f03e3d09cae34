package home

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The subscription's new home on the Duck API. The path is SubscribeService's home of a
 * subscription by public id, asked for in its new form (the backend is outside the tree, so
 * path and query are ours).
 */
interface HomeService {

    @GET("subscriptions/{publicId}/home")
    suspend fun fetchHome(
        @Path("publicId") publicId: String,
        @Query("new_home") newHome: Boolean
    ): Home
}
