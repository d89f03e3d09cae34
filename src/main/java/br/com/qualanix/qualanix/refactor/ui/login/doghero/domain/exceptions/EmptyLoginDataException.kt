/*
 * Business failure recording which login fields (email, password or both) were empty.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.exceptions

import br.com.qualanix.base.domain.BusinessException

class EmptyLoginDataException(val emptyEmail: Boolean = false, val emptyPassword : Boolean = false): BusinessException()
