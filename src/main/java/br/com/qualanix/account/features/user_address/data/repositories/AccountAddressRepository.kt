/*
 * Declares address lookup by zip code and saving an address for a user, each reporting its outcome
 * as a Result.
 */
package br.com.qualanix.account.features.user_address.data.repositories

import address.SaveAddressModel
import address.SearchAddressModel
import domain.result.Result

interface AccountAddressRepository {
    suspend fun searchAddress(zipCode: String): Result<SearchAddressModel>
    suspend fun saveAddress(userId: String, address: SaveAddressModel): Result<Unit>
}
