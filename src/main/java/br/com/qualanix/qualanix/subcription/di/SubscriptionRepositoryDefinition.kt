/*
 * Builds SubscriptionRepositoryImpl from four dependencies resolved from the scope. Because it is
 * registered as a factory, each request constructs a new repository and resolves all four again.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import subscriptiondata.SubscriptionRepositoryImpl
import subscriptiondomain.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder

internal object SubscriptionRepositoryDefinition : Function2<Scope, ParametersHolder, SubscriptionRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRepository =
        SubscriptionRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
