package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import usecase.GetProductsUseCase

internal object GetProductsUseCaseDefinition : Function2<Scope, a_2, GetProductsUseCase> {
    /**
     * Unlike its sibling use cases, this one gets no ch.a_2.b() argument.
     */
    override fun invoke(scope: Scope, parameters: a_2): GetProductsUseCase =
        GetProductsUseCase(scope.get())
}
