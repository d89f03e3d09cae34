package datasource

import address.SearchAddressModel
import br.com.qualanix.account.features.user_address.data.models.SearchAddressResponse

/**
 * Turns the postal code look-up's answer into the form's search model (written from
 * AccountAddressRepositoryImpl.searchAddress, which maps the answer through it).
 */
interface AddressLocalDataSource {
    fun map(response: SearchAddressResponse): SearchAddressModel
}

/** A neighborhood or street the answer lacks stays empty, so the form lets the user fill it in. */
class AddressLocalDataSourceImpl : AddressLocalDataSource {
    override fun map(response: SearchAddressResponse) = SearchAddressModel(
        city = response.city,
        state = response.state,
        neighborhood = response.neighborhood.orEmpty(),
        street = response.street.orEmpty()
    )
}
