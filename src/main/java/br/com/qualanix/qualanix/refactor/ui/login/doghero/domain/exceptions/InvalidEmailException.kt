/*
 * Business failure returned when the login email is non-empty but rejected by the validator.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.exceptions

import br.com.qualanix.base.domain.BusinessException

class InvalidEmailException: BusinessException()
