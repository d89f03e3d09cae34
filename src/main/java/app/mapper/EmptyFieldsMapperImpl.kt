/*
 * Copies the four emptiness booleans of an EmptyFieldsException into SearchStatus.StatusFlags,
 * with no other logic.
 */
package app.mapper

import app.address.SearchStatus
import br.com.qualanix.account.features.user_address.domain.exceptions.EmptyFieldsException

class EmptyFieldsMapperImpl : EmptyFieldsMapper {
  override fun map(emptyFieldsException: EmptyFieldsException): SearchStatus.StatusFlags {
    // The arguments are positional, so their order must match the StatusFlags constructor:
    // neighborhood, street, number, recipient.
    return SearchStatus.StatusFlags(
      emptyFieldsException.isNeighborhoodEmpty,
      emptyFieldsException.isStreetEmpty,
      emptyFieldsException.isNumberEmpty,
      emptyFieldsException.isRecipientEmpty
    )
  }
}
