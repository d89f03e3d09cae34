/*
 * Retrofit call that posts the address as the JSON body to a path keyed by the user's email and
 * returns nothing on success.
 */
package app.address.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import br.com.qualanix.account.features.user_address.data.models.UserAddressRequest

internal interface UserAddressApi {

    @POST("user/{email}/address")
    suspend fun saveUserAddress(
        @Path("email") email: String,
        @Body userAddressRequest: UserAddressRequest
    )
}
