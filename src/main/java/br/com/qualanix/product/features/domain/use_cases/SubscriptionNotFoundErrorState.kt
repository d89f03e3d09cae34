/*
 * A business error tied to one sku, whose data-class equality compares that sku.
 */
package br.com.qualanix.product.features.domain.use_cases

import br.com.qualanix.base.domain.BusinessException

data class SubscriptionNotFoundErrorState(private val sku: String) : BusinessException()
