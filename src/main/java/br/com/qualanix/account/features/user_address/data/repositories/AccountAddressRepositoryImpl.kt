/*
 * Implements AccountAddressRepository by calling PostalCodeApi or UserAddressApi and converting
 * models with the injected map objects. Each call is wrapped so that any exception becomes a
 * Result.Failure carrying a new BusinessException, and the original exception is not kept.
 */
package br.com.qualanix.account.features.user_address.data.repositories

import address.SaveAddressModel
import address.SearchAddressModel
import app.address.api.PostalCodeApi
import app.address.api.UserAddressApi
import br.com.qualanix.base.domain.BusinessException
import domain.result.Result
import datasource.AddressLocalDataSource
import datasource.AddressRemoteDataSource

internal class AccountAddressRepositoryImpl(
    private val userAddressBeagleServices: PostalCodeApi,
    private val userAddressDuckServices: UserAddressApi,
    private val searchAddressMapper: AddressLocalDataSource,
    private val saveAddressMapper: AddressRemoteDataSource
) : AccountAddressRepository {
    override suspend fun searchAddress(zipCode: String): Result<SearchAddressModel> {
        return try {
            // The mapping runs inside the try, so an exception thrown by map also becomes a
            // Failure.
            Result.Success(searchAddressMapper.map(userAddressBeagleServices.searchByPostalCode(zipCode)))
        } catch (e: Exception) {
            Result.Failure(BusinessException())
        }
    }

    override suspend fun saveAddress(userId: String, address: SaveAddressModel): Result<Unit> {
        return try {
            // The model is mapped before the request is sent. Success(Unit) is returned only when
            // both map and saveUserAddress complete without throwing.
            userAddressDuckServices.saveUserAddress(userId, saveAddressMapper.map(address))
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Failure(BusinessException())
        }
    }
}
