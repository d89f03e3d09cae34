/*
 * Sends a typed address to the repository's autocomplete lookup and returns the repository's
 * Result as is; a null name is sent as an empty string.
 */
package br.com.qualanix.boarding.features.basic_information.domain.use_cases

import domain.result.Result
import model.AutocompleteAddress
import repository.AddressRepository

/**
 * The places suggested for a typed address.
 */
class AddressModalUseCase(private val addressRepository: AddressRepository) {

    suspend operator fun invoke(name: String?): Result<List<AutocompleteAddress>> =
        addressRepository.fetchAutocompleteAddressList(name.orEmpty())
}
