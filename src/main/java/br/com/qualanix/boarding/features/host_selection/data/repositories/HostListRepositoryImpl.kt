/*
 * Fetches a host list by building a GraphQL-style query string from a HostSearchRequest, sending
 * it through HostSelectionServices and mapping the response to HostList. buildQuery chooses
 * between a query with or without a sort clause depending on whether sortParams is null.
 * fetchHostList turns any exception into a Failure that wraps a BusinessException.
 */
package br.com.qualanix.boarding.features.host_selection.data.repositories

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.boarding.features.basic_information.data.data_sources.Query
import domain.result.Result
import model.HostSearchRequest
import services.HostSelectionServices
import mappers.HostFilterMapper
import mappers.HostListMapper
import entity.HostList
import repositories.HostListRepository

class HostListRepositoryImpl(
    private val hostSelectionServices: HostSelectionServices,
    private val hostListMapper: HostListMapper,
    private val hostFilterMapper: HostFilterMapper
) : HostListRepository {

    // The sort clause is only added when the request carries sort params
    private fun buildQuery(request: HostSearchRequest): String {
        return if (request.sortParams == null)
            buildQueryWithoutFilter(request)
        else
            buildQueryWithFilter(request)

    }

    private fun buildQueryWithFilter(request: HostSearchRequest): String {
        val filter = hostFilterMapper.toFilter(request)
        // The non-null assertion holds because buildQuery calls this only when sortParams is set.
        val sort = hostFilterMapper.toSort(request.sortParams!!)

        // The filter and sort text are placed inside the query exactly as the mapper produces
        // them; the selected fields match the query without sort, so any field change must be made
        // in both strings.
        return "query { heroesList($filter $sort) { lists { id full_neighborhood full_loyal_customers full_distance price rating endorsements_count regionAddress user { imageUrl firstName } isSuperhero loyalCustomers } params { dateFrom dateTo neighborhood q } } }"
    }

    private fun buildQueryWithoutFilter(request: HostSearchRequest): String {
        val filter = hostFilterMapper.toFilter(request)

        return "query { heroesList($filter) { lists { id full_neighborhood full_loyal_customers full_distance price rating endorsements_count regionAddress user { imageUrl firstName } isSuperhero loyalCustomers } params { dateFrom dateTo neighborhood q } } }"
    }

    override suspend fun fetchHostList(request: HostSearchRequest): Result<HostList> {
        return try {

            // Query construction sits inside the try, so an exception from the mappers also
            // becomes a Failure.
            val query = Query(buildQuery(request))

            val result = hostSelectionServices.getHostList(query)
            Result.Success(hostListMapper.toHostList(result))
        } catch (e: Exception) {
            Result.Failure(
                BusinessException(e, e.toString())
            )
        }
    }

}
