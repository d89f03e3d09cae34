package br.com.qualanix.foundation.user.domain

import br.com.qualanix.base.domain.BusinessException

/**
 * Esta exceção retornará quando o usuário não for encontrado no sistema.
 */
class UserNotFoundException : BusinessException()
