/*
 * Builds ProductUseCase from one dependency resolved from the scope and the result of ch.a_2.b(),
 * which is evaluated anew on every factory invocation.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.ProductUseCase

internal object ProductUseCaseDefinition : Function2<Scope, ParametersHolder, ProductUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductUseCase =
        ProductUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
