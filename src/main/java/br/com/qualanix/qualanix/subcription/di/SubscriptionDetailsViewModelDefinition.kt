/*
 * Assembles SubscriptionDetailsViewModel from nine dependencies resolved from the scope, with Koin
 * inferring each type from the constructor's parameters.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import subscriptiondetails.SubscriptionDetailsViewModel
import org.koin.core.parameter.ParametersHolder

internal object SubscriptionDetailsViewModelDefinition : Function2<Scope, ParametersHolder, SubscriptionDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SubscriptionDetailsViewModel =
        SubscriptionDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
