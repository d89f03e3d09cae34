/*
 * Sealed set of stateless business errors for the subscription flow, matched by identity in an
 * exhaustive when.
 */
package br.com.qualanix.product.features.data.exceptions

import br.com.qualanix.base.domain.BusinessException

sealed class SubscriptionRepetException : BusinessException() {
    object SubscriptionRepetHttpHandleException: SubscriptionRepetException()
    object SubscriptionRepetSuspendingException: SubscriptionRepetException()
    object SubscriptionRepetNotFoundException: SubscriptionRepetException()
}
