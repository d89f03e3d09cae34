package states

import model.Address

/**
 * The user's saved addresses; the title shows only when there is at least one.
 */
class UserAddressesState(val showTitle: Boolean, val addresses: List<Address>)
