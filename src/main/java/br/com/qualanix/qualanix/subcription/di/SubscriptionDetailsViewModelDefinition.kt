package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import subscriptiondetails.SubscriptionDetailsViewModel
import ui.a_2

internal object SubscriptionDetailsViewModelDefinition : Function2<Scope, a_2, SubscriptionDetailsViewModel> {
    /**
     * All nine arguments resolve by type, so two parameters of the same type would receive the
     * same definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2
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
