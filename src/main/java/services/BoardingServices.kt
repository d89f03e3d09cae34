/*
 * Sends all three address queries to one graphql path. The calls differ only in the Query they
 * carry and in the response type the reply is parsed into, so a caller must pair each query with
 * the method whose type matches its selection.
 */
package services

import br.com.qualanix.boarding.features.basic_information.data.data_sources.Query
import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteAddressListResponse
import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteListResponse
import br.com.qualanix.boarding.features.basic_information.data.models.UserAddressListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The boarding backend's GraphQL queries for addresses; each body is a [Query].
 */
interface BoardingServices {

    @POST("graphql")
    suspend fun fetchPlaces(@Body query: Query): AutocompleteListResponse

    @POST("graphql")
    suspend fun fetchPlaceDetail(@Body query: Query): AutocompleteAddressListResponse

    @POST("graphql")
    suspend fun fetchAddresses(@Body query: Query): UserAddressListResponse
}
