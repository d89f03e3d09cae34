package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscribedProductsViewModel
import org.koin.core.scope.Scope
import ui.a_2

internal object SubscribedProductsViewModelDefinition : Function2<Scope, a_2, SubscribedProductsViewModel> {
    /**
     * Registered with viewModel, so one instance lives per owner, and all five arguments resolve
     * by constructor parameter type.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): SubscribedProductsViewModel =
        SubscribedProductsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
