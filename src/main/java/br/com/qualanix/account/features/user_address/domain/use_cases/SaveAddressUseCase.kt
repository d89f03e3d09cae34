/*
 * Validates and saves an address for the current user and returns a Result. invoke fetches the
 * user and checks four required text fields. Only when both succeed does it run the injected
 * action on the input and then save through the address repository under the user's email.
 */
package br.com.qualanix.account.features.user_address.domain.use_cases

import address.SaveAddressModel
import app.setup.SuspendableAction
import br.com.qualanix.account.features.user_address.data.repositories.AccountAddressRepository
import br.com.qualanix.account.features.user_address.domain.exceptions.EmptyFieldsException
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result
import domain.result.UseCase

class SaveAddressUseCase(
    private val accountAddressRepository: AccountAddressRepository,
    private val accountAppUserRepository: SuspendableAction,
    private val userRepository: UserRepository
) : UseCase<SaveAddressModel, Unit> {
    /**
     * A field counts as empty only at zero length, so " " passes. For example, neighborhood "" and
     * number "" produce EmptyFieldsException(true, false, true, false).
     */
    private fun validateFields(saveAddressModel: SaveAddressModel): Result<Unit> {
        val isNeighborhoodEmpty = saveAddressModel.neighborhood.isEmpty()
        val isStreetEmpty = saveAddressModel.street.isEmpty()
        val isNumberEmpty = saveAddressModel.number.isEmpty()
        val isRecipientEmpty = saveAddressModel.recipient.isEmpty()

        return if (isNeighborhoodEmpty || isStreetEmpty || isNumberEmpty || isRecipientEmpty) {
            Result.Failure(
                EmptyFieldsException(
                    isNeighborhoodEmpty,
                    isStreetEmpty,
                    isNumberEmpty,
                    isRecipientEmpty
                )
            )
        } else {
            Result.Success(Unit)
        }
    }

    override suspend fun invoke(input: SaveAddressModel?): Result<Unit> {
        if (input == null) return Result.Failure(BusinessException())

        // The user lookup and the validation both run before either result is checked.
        val userResult = userRepository.getUser()
        val validateFieldsResult = validateFields(input)

        return when {
            // A failed user lookup takes priority over empty fields, and its exception is wrapped
            // in a new BusinessException.
            userResult is Result.Failure -> Result.Failure(BusinessException(userResult.exception))
            validateFieldsResult is Result.Failure -> validateFieldsResult
            else -> {
                val user = (userResult as Result.Success).value
                // execute runs before saveAddress, and the Result of saveAddress becomes the
                // result of the use case.
                accountAppUserRepository.execute(input)
                accountAddressRepository.saveAddress(user.email, input)
            }
        }
    }
}
