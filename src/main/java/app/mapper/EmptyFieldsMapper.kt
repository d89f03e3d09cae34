/*
 * Contract for turning an EmptyFieldsException into the status flags that a search status carries.
 */
package app.mapper

import app.address.SearchStatus
import br.com.qualanix.account.features.user_address.domain.exceptions.EmptyFieldsException

interface EmptyFieldsMapper {
  fun map(emptyFieldsException: EmptyFieldsException): SearchStatus.StatusFlags
}
