/*
 * Fetches address autocomplete suggestions, place details and a user's saved addresses by filling
 * GraphQL query templates, sending them through BoardingServices and mapping the responses to
 * domain models. Each method escapes its input, formats a Query, awaits the service call and wraps
 * the mapped value in Result.Success. An Exception thrown by formatting, the call or the mapper
 * becomes Result.Failure holding a BusinessException.
 */
package br.com.qualanix.boarding.features.basic_information.data.repositories

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.boarding.features.basic_information.data.data_sources.Query
import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteAddressListResponse
import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteListResponse
import br.com.qualanix.boarding.features.basic_information.data.models.UserAddressListResponse
import domain.result.Result
import repository.AddressRepository
import model.Address
import model.AutocompleteAddress
import br.com.qualanix.foundation.user.domain.UserModel
import mappers.AutocompleteMapper
import mappers.UserAddressMapper
import services.BoardingServices

class AddressRepositoryImpl(
    private val boardingServices: BoardingServices,
    private val autocompleteMapper: AutocompleteMapper,
    private val userAddressMapper: UserAddressMapper
) : AddressRepository {

    companion object {
        /**
         * The single %s is filled by String.format with the escaped search text, so a name of Rua
         * "A" yields places(name: "Rua \"A\"").
         */
        private const val QUERY_AUTOCOMPLETE_ADDRESS =
            "query { places(name: \"%s\") { description placeid } }"
        private const val QUERY_AUTOCOMPLETE_ADDRESS_DETAILS =
            "query { place_detail(placeid: \"%s\") { formattedAddress street city state stateCode postalCode neighborhood latitude longitude } }"
        private const val QUERY_USER_ADDRESSES =
            "query { addresses(userPublicId: \"%s\") { formatted address1 city state zipcode neighborhood houseNumber } }"

        // Escapes a value placed inside a quoted GraphQL string literal
        private fun escapeGraphQlString(value: String): String =
            value.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    override suspend fun fetchAutocompleteAddressList(name: String): Result<List<AutocompleteAddress>> {
        return try {
            // Escaping runs before formatting so a quote or backslash in the user's text cannot
            // close the string literal early. A % in the name is an argument, not part of the
            // format, so it passes through unchanged.
            val query = Query(String.format(QUERY_AUTOCOMPLETE_ADDRESS, escapeGraphQlString(name)))
            val result: AutocompleteListResponse = boardingServices.fetchPlaces(query)
            Result.Success(autocompleteMapper.mapAutocompleteList(result))
        } catch (e: Exception) {
            // e.toString() gives the exception class name followed by its message, which becomes
            // the BusinessException's message text.
            Result.Failure(BusinessException(e, e.toString()))
        }
    }

    override suspend fun fetchAutocompleteAddress(placeId: String): Result<Address> {
        return try {
            val query = Query(String.format(QUERY_AUTOCOMPLETE_ADDRESS_DETAILS, escapeGraphQlString(placeId)))
            val result: AutocompleteAddressListResponse = boardingServices.fetchPlaceDetail(query)
            Result.Success(autocompleteMapper.mapAutocompleteAddress(result))
        } catch (e: Exception) {
            Result.Failure(BusinessException(e, e.toString()))
        }
    }

    override suspend fun fetchUserAddresses(userProfile: UserModel): Result<List<Address>> {
        return try {
            // The user's publicId is the only UserModel field sent, and it is escaped like the
            // other inputs.
            val query = Query(String.format(QUERY_USER_ADDRESSES, escapeGraphQlString(userProfile.publicId)))
            val result: UserAddressListResponse = boardingServices.fetchAddresses(query)
            Result.Success(userAddressMapper.map(result))
        } catch (e: Exception) {
            Result.Failure(BusinessException(e, e.toString()))
        }
    }
}
