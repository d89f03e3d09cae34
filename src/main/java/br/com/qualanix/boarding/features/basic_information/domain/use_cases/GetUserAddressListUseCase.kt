/*
 * Loads the current user's addresses by reading the user profile and passing it to the address
 * repository, whose result is returned unchanged.
 */
package br.com.qualanix.boarding.features.basic_information.domain.use_cases

import br.com.qualanix.base.domain.BusinessException
import domain.result.Result
import domain.UseCase
import model.Address
import repository.AddressRepository
import repository.UserRepository

class GetUserAddressListUseCase(
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository
) : UseCase<Unit, List<Address>> {
    override suspend fun invoke(param: Unit): Result<List<Address>> {
        // Any profile result other than success becomes a "User not found" business failure, so
        // addresses are only fetched for a loaded profile.
        return when (val result = userRepository.getUserProfile()) {
            is Result.Success -> addressRepository.fetchUserAddresses(result.value)
            else -> Result.Failure(BusinessException(message = "User not found"))
        }
    }
}
