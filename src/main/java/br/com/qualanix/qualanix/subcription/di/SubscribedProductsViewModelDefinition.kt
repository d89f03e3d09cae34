/*
 * Assembles SubscribedProductsViewModel from five dependencies, each resolved from the scope by
 * the type of the constructor parameter in that position.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscribedProductsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * If any of the five inferred types has no loaded definition, Koin throws at creation time and no
 * view model is built.
 */
internal object SubscribedProductsViewModelDefinition : Function2<Scope, ParametersHolder, SubscribedProductsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SubscribedProductsViewModel =
        SubscribedProductsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
