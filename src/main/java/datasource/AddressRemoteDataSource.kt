package datasource

import address.SaveAddressModel
import br.com.qualanix.account.features.user_address.data.models.UserAddressRequest

/**
 * Turns the form's address into the request that saves it (written from
 * AccountAddressRepositoryImpl.saveAddress, which sends what this returns).
 */
interface AddressRemoteDataSource {
    fun map(address: SaveAddressModel): UserAddressRequest
}

/** The recipient is the address's first name, the street its first line, the complement its second. */
class AddressRemoteDataSourceImpl : AddressRemoteDataSource {
    override fun map(address: SaveAddressModel) = UserAddressRequest(
        id = address.id,
        firstName = address.recipient,
        address1 = address.street,
        address2 = address.complement,
        city = address.city,
        zipCode = address.zipCode,
        stateName = address.stateName,
        number = address.number,
        neighborhood = address.neighborhood,
        favorite = address.favorite,
        reference = address.reference
    )
}
