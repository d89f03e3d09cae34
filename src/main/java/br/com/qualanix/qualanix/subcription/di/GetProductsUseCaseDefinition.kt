/*
 * Builds GetProductsUseCase from its single dependency, resolved from the scope by the type the
 * constructor expects; parameters are unused.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetProductsUseCase

internal object GetProductsUseCaseDefinition : Function2<Scope, ParametersHolder, GetProductsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetProductsUseCase =
        GetProductsUseCase(scope.get())
}
