/*
 * Fetches the full address for a place id by passing the id straight to the address repository and
 * returning its result unchanged.
 */
package br.com.qualanix.boarding.features.basic_information.domain.use_cases

import domain.result.Result
import model.Address
import repository.AddressRepository

/**
 * The full address of a suggested place.
 */
class AddressUseCase(private val addressRepository: AddressRepository) {

    suspend operator fun invoke(placeId: String): Result<Address> =
        addressRepository.fetchAutocompleteAddress(placeId)
}
