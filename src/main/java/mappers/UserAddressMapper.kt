/*
 * Declares the conversion of a user address list reply into Address objects.
 */
package mappers

import br.com.qualanix.boarding.features.basic_information.data.models.UserAddressListResponse
import model.Address

interface UserAddressMapper {

    fun map(response: UserAddressListResponse): List<Address>
}
