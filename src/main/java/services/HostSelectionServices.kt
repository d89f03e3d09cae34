/*
 * Sends the host list query to the same graphql path and Query type that the boarding address
 * calls use.
 */
package services

import br.com.qualanix.boarding.features.basic_information.data.data_sources.Query
import br.com.qualanix.boarding.features.host_selection.data.models.HostListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The boarding backend's GraphQL query for hosts.
 */
interface HostSelectionServices {

    @POST("graphql")
    suspend fun getHostList(@Body query: Query): HostListResponse
}
