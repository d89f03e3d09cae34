package br.com.qualanix.boarding.features.basic_information.domain.use_cases

import domain.result.Result2
import model.Address
import repository.AddressRepository

/**
 * The full address of a suggested place.
 */
class AddressUseCase(private val addressRepository: AddressRepository) {

    suspend operator fun invoke(placeId: String): Result2<Address> =
        addressRepository.fetchAutocompleteAddress(placeId)
}
