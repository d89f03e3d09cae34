/*
 * Makes one Address for each returned address. Its formatted text is used as the label and, by
 * default, as the display name.
 */
package mappers

import br.com.qualanix.boarding.features.basic_information.data.models.UserAddressListResponse
import model.Address

class UserAddressMapperImpl : UserAddressMapper {

    override fun map(response: UserAddressListResponse): List<Address> =
        response.data.addresses.map { Address(label = it.formatted) }
}
