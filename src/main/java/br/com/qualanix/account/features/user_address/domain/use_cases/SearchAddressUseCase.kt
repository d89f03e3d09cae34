package br.com.qualanix.account.features.user_address.domain.use_cases

import address.SearchAddressModel
import br.com.qualanix.account.features.user_address.data.repositories.AccountAddressRepository
import br.com.qualanix.base.domain.BusinessException
import domain.result.Result
import domain.result.UseCase

class SearchAddressUseCase(
    private val accountAddressRepository: AccountAddressRepository
) : UseCase<String, SearchAddressModel> {

    override suspend fun invoke(input: String?): Result<SearchAddressModel> {
        if (input == null) return Result.Failure(BusinessException())

        // A null reply from the repository becomes a plain BusinessException failure, so callers
        // always get a Result.
        return accountAddressRepository.searchAddress(input)
            ?: Result.Failure(BusinessException())
    }
}
