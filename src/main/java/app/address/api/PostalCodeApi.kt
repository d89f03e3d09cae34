/*
 * Retrofit lookup that puts the postal code into the request path and suspends until the response
 * is parsed into SearchAddressResponse.
 */
package app.address.api

import retrofit2.http.GET
import retrofit2.http.Path
import br.com.qualanix.account.features.user_address.data.models.SearchAddressResponse

internal interface PostalCodeApi {

    @GET("api/postal_code/{postalCode}")
    suspend fun searchByPostalCode(
        @Path("postalCode") postalCode: String
    ): SearchAddressResponse
}
