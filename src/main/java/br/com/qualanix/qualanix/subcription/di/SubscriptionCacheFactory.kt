package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import util.SubscriptionCache

/**
 * Each call constructs a new cache without resolving anything from the scope.
 */
internal object SubscriptionCacheFactory : (Scope, a_2) -> SubscriptionCache {
    override fun invoke(scope: Scope, parametersHolder: a_2): SubscriptionCache =
        SubscriptionCache()
}
