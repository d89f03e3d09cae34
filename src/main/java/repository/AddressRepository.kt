package repository

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result
import model.Address
import model.AutocompleteAddress

/**
 * The places suggested for a typed address, a suggestion's full address and the user's saved
 * addresses.
 */
interface AddressRepository {

    suspend fun fetchAutocompleteAddressList(name: String): Result<List<AutocompleteAddress>>

    suspend fun fetchAutocompleteAddress(placeId: String): Result<Address>

    suspend fun fetchUserAddresses(userProfile: UserModel): Result<List<Address>>
}
