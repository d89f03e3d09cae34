package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import subscriptiondata.SubscriptionRepositoryImpl
import subscriptiondomain.SubscriptionRepository
import ui.a_2

/**
 * Each scope.get() resolves by its constructor parameter's type, so all four types must be
 * registered in a loaded module.
 */
internal object SubscriptionRepositoryDefinition : Function2<Scope, a_2, SubscriptionRepository> {
    override fun invoke(scope: Scope, parameters: a_2): SubscriptionRepository =
        SubscriptionRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
