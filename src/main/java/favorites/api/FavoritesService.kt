package favorites.api

import br.com.qualanix.favorites.data.model.FavoritesRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface FavoritesService {

    /**
     * With no return type, an error status is thrown as HttpException, unlike delete, which
     * returns a Response to inspect.
     */
    @POST("api/v2/favorites")
    suspend fun addFavorites(
        @Body addFavoritesRequest: FavoritesRequestModel
    )

    // A plain @DELETE does not allow a request body, so the generic form is used
    @HTTP(method = "DELETE", path = "api/v2/favorites", hasBody = true)
    suspend fun deleteFavorites(
        @Body addFavoritesRequest: FavoritesRequestModel
    ): Response<Unit>

}
