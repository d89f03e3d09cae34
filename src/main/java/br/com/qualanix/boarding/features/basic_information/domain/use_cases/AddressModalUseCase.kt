package br.com.qualanix.boarding.features.basic_information.domain.use_cases

import domain.result.Result2
import model.AutocompleteAddress
import repository.AddressRepository

/**
 * The places suggested for a typed address.
 */
class AddressModalUseCase(private val addressRepository: AddressRepository) {

    suspend operator fun invoke(name: String?): Result2<List<AutocompleteAddress>> =
        addressRepository.fetchAutocompleteAddressList(name.orEmpty())
}
