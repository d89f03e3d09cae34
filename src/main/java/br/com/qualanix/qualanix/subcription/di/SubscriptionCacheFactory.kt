/*
 * Constructs a fresh SubscriptionCache with no dependencies. Whether Koin reuses it depends on how
 * this factory is registered.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import util.SubscriptionCache

internal object SubscriptionCacheFactory : (Scope, ParametersHolder) -> SubscriptionCache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscriptionCache =
        SubscriptionCache()
}
