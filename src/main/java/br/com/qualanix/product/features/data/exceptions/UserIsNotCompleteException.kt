/*
 * Single stateless business error, thrown and matched as one shared instance.
 */
package br.com.qualanix.product.features.data.exceptions

import br.com.qualanix.base.domain.BusinessException

object UserIsNotCompleteException: BusinessException()
