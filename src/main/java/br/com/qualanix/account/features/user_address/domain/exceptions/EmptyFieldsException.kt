/*
 * Carries one flag per required address field, each true when that field was empty and false by
 * default.
 */
package br.com.qualanix.account.features.user_address.domain.exceptions

import br.com.qualanix.base.domain.BusinessException

data class EmptyFieldsException(
    val isNeighborhoodEmpty: Boolean = false,
    val isStreetEmpty: Boolean = false,
    val isNumberEmpty: Boolean = false,
    val isRecipientEmpty: Boolean = false
) : BusinessException()
